/*
 * Runs the home screen DgMainActivity against stubs/sample-data.json, read as UTF-8 relative to
 * the working directory. It prints the visible texts and renders the decor view into a 480 by 800
 * PNG. NATIVE graphics mode makes Robolectric draw real pixels into the bitmap.
 */
package app.valrelin.a15912;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.valrelin.guider.view.homepage.main.DgMainActivity;

/**
 * The start command (see README): the launcher against the stand-in server loaded with
 * stubs/sample-data.json; prints the texts on screen and saves target/screens/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ScreenTest {
    @Test
    public void start() throws Exception {
        serve(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")), "UTF-8"));
        View root = launch(DgMainActivity.class, null).getWindow().getDecorView();
        System.out.println(texts(root));
        // A fixed 480x800 measure and layout give the drawing a size that does not depend on the
        // emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // mkdirs also creates target when it is missing, so the PNG can be written on a fresh
        // checkout.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
