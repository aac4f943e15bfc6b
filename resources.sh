#!/bin/sh
# Links the app's resources with the ids of R.java; $1 is the android-all jar, $2 the androidx.test:monitor AAR.
set -e
mkdir -p target/res/values
awk '/ class /{t=$(NF-1)} / int /{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' $(find src/main/java -name R.java) > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I "$1" -F target/app.apk
cd target && jar xf "$2" classes.jar
