/*
 * Checks that FusionVerParser.parse takes a version from the name of an entry in the APK that the
 * application's sourceDir points to, and otherwise returns the default the caller passes. Each
 * test writes a real zip into a temporary folder and points the Robolectric application's
 * sourceDir at it. It then calls parse with "def" as the fallback, so any answer other than "def"
 * must have come from the archive.
 */
package com.valrovan.sdk.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valrovan.sdk.facade.FusionVerParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FusionVerParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every entry is written empty, so only the entry names matter; the file sits in the temporary
     * folder and is deleted with it after the test.
     */
    private File apk(String... entries) throws IOException {
        File file = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void readsVersionFromApkEntry() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The expected "3.2.1" is the part of this entry's name after "META-INF/lnfusionver_".
        app.getApplicationInfo().sourceDir = apk("classes.dex", "META-INF/lnfusionver_3.2.1").getPath();

        assertEquals("3.2.1", FusionVerParser.parse(app, "def"));
    }

    @Test
    public void fallsBackWithoutEntryOrReadableApk() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apk("classes.dex").getPath();
        assertEquals("def", FusionVerParser.parse(app, "def"));

        // This path in the temporary folder was never created, so the APK cannot be opened at all;
        // parse must still come back with the default instead of letting an exception escape.
        app.getApplicationInfo().sourceDir = new File(tmp.getRoot(), "missing.apk").getPath();
        assertEquals("def", FusionVerParser.parse(app, "def"));
    }
}
