/*
 * Checks generated R and BuildConfig constants against aapt2 output: every R field's name and id
 * must appear in target/ids.txt, and the badging dump of target/app.apk must open with
 * BuildConfig's application id and version values.
 */
package com.OBMENEX.TheMysteryoftheSkull;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.Scanner;
import org.junit.Test;

public class AppTest {
    @Test
    public void rIdsAreTheLinkedIds() throws Exception {
        // aapt2 writes UnityThemeSelector.Translucent; R names it UnityThemeSelector_Translucent.
        String ids = new String(Files.readAllBytes(Paths.get("target/ids.txt"))).replace('.', '_');
        // Each nested class of R names a resource type, so a field holding 0x7f010000 must appear
        // as a line ":type/field = 0x7f010000".
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field f : type.getFields())
                assertTrue(f.getName(), ids.contains(String.format(":%s/%s = 0x%08x\n",
                        type.getSimpleName(), f.getName(), f.getInt(null))));
    }

    @Test
    public void buildConfigNamesTheLinkedApp() throws Exception {
        Process p = new ProcessBuilder("aapt2", "dump", "badging", "target/app.apk").start();
        // Only the first line of the dump is checked.
        String line = new Scanner(p.getInputStream()).nextLine();
        assertTrue(line, line.startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }
}
