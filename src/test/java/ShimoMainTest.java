/*
 * Runs ShimoMain end to end: each test starts it as a separate JVM on the test classpath, passes
 * one job as Base64-encoded JSON, and checks its exit code and the files it leaves in a fresh
 * temporary folder. The tests expect exit 0 on success, 1 for an unknown action and 2 for a job
 * that fails.
 */
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.ZipFile;

import static org.junit.jupiter.api.Assertions.*;

class ShimoMainTest {

    @TempDir File dir;

    // Runs a job as the desktop program does, in dir; more: JSON fields, ' for ".
    int run(String action, String input, String output, String more) throws Exception {
        // With action wi, input a, output doc and an empty more, this builds
        // {'action':'wi','inputFilePath':'a','outputFilePath':'doc'}, so no value may itself
        // contain a quote.
        String json = "{'action':'" + action + "','inputFilePath':'" + input + "','outputFilePath':'" + output + "'" + more + "}";
        // directory(dir) makes the relative paths in the JSON resolve inside the temporary folder;
        // standard error is rewritten to the file err on every run, and waitFor yields the exit
        // code.
        return new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "ShimoMain",
                Base64.getEncoder().encodeToString(json.replace('\'', '"').getBytes())).directory(dir).redirectError(file("err")).start().waitFor();
    }

    File file(String name) { return new File(dir, name); }

    String read(String name) throws Exception { return Files.readString(file(name).toPath()); }

    /**
     * Imports a into doc, exports doc to b, and then expects b to hold the original text
     * unchanged.
     */
    void roundTrip(String importAction, String exportAction) throws Exception {
        Files.writeString(file("a").toPath(), "text");
        assertEquals(0, run(importAction, "a", "doc", ""));
        assertEquals(0, run(exportAction, "doc", "b", ",'clientConfig':'{}'"));
        assertEquals("text", read("b"));
    }

    @Test void word() throws Exception { roundTrip("wi", "wo"); }

    @Test void excel() throws Exception { roundTrip("ei", "eo"); }

    @Test
    void badRequestOrFailingJob() throws Exception {
        assertEquals(1, run("zz", "a", "b", ""));
        assertTrue(read("err").contains("param error: zz"));
        assertEquals(2, run("wi", "none", "doc", ""));
    }

    @Test
    void officeConvert() throws Exception {
        Files.writeString(file("a.txt").toPath(), "text");
        assertEquals(0, run("oc", "a.txt", "a.docx", ""));
        assertNotNull(new ZipFile(file("a.docx")).getEntry("word/document.xml"));
    }

    @Test
    void chartConvert() throws Exception {
        Files.writeString(file("a.svg").toPath(), "<svg width='40' height='30'><circle r='5'/></svg>");
        assertEquals(0, run("cc", "a.svg", "a.png", ""));
        // The last argument is a tolerance, so any width from 39 to 41 passes.
        assertEquals(40, ImageIO.read(file("a.png")).getWidth(), 1);
    }

    @Test
    void imageConvert() throws Exception {
        ImageIO.write(new BufferedImage(33, 22, BufferedImage.TYPE_INT_RGB), "bmp", file("a.bmp"));
        assertEquals(0, run("ic", "a.bmp", "a.png", ""));
        assertEquals(22, ImageIO.read(file("a.png")).getHeight());
        // Byte 1 of every PNG file is 'P' from its signature, which shows that the output was
        // re-encoded and not left as BMP.
        assertEquals('P', Files.readAllBytes(file("a.png").toPath())[1]);
    }

    @Test
    void crypto() throws Exception {
        // No input file is needed: the secret pw must come back changed in enc, and passing that
        // text back in must restore pw in dec, while an empty secret must fail with 2 and write
        // nothing.
        assertEquals(0, run("ec", "", "enc", ",'secret':'pw'"));
        assertNotEquals("pw", read("enc"));
        assertEquals(0, run("ec", "", "dec", ",'secret':'" + read("enc") + "'"));
        assertEquals("pw", read("dec"));
        assertEquals(2, run("ec", "", "none", ",'secret':''"));
        assertFalse(file("none").exists());
    }
}
