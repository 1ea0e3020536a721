FW = /usr/share/android-framework-res/framework-res.apk
JUNIT = /usr/share/java/junit4.jar

target/app.apk: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*)
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I $(FW) --manifest src/main/AndroidManifest.xml --emit-ids target/ids.txt -o target/app.apk target/res.zip

test: target/app.apk
	javac -d target/classes -cp $(JUNIT) $(shell find src -name '*.java')
	java -cp target/classes:$(JUNIT) org.junit.runner.JUnitCore com.OBMENEX.TheMysteryoftheSkull.AppTest

.PHONY: test
