#!/bin/sh
set -e
mvn -B -q dependency:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077
jar=~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
rm -rf target && mkdir -p target/res/values target/classes
# Pin every resource to its id in R.java
awk '/class [a-z]+ {/ { type = $5 }
/ int / { print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6+0 "\"/>"
  if (type == "id") print "<item type=\"id\" name=\"" $4 "\"/>" }
BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/pritavo/books11361/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I $jar -F target/app.apk
javac -d target/classes -cp $jar src/main/java/com/pritavo/books11361/*.java
aapt dump badging target/app.apk | grep "launchable-activity: name='com.pritavo.books11361.MainActivity'"
aapt dump xmltree target/app.apk res/layout/activity_main.xml > target/layout.txt
grep -A1 'E: WebView' target/layout.txt | grep '=@0x7f0801e6'
grep -A1 'E: ProgressBar' target/layout.txt | grep '=@0x7f08015f'
