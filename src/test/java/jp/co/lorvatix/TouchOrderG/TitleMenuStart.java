/*
 * Starts the app as a launcher would, printing rather than asserting: it takes the launch intent
 * from the package manager, so it relies on the manifest naming a launcher activity, and opens the
 * title menu with it. It prints the title, the short class name and the five button labels, then
 * draws the whole window and writes it as a PNG.
 */
package jp.co.lorvatix.TouchOrderG;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start under Robolectric, the host here (README): opens the launcher activity that the
 * manifest names, prints its buttons and draws the screen to target/title_menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleMenuStart {

	@Test
	public void start() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("jp.co.lorvatix.TouchOrderG");
		Activity menu = Robolectric.buildActivity(TouchOrder_TitleMenu.class, launcher).setup().get();
		System.out.println(menu.getTitle() + " (" + launcher.getComponent().getShortClassName() + ")");
		for (int id : new int[] {R.id.start_button, R.id.ranking_button, R.id.setting_button, R.id.help_button, R.id.end_button}) {
			System.out.println("  [" + ((Button) menu.findViewById(id)).getText() + "]");
		}
		View screen = menu.getWindow().getDecorView();
		// The decor view has its size from the setup layout; native graphics mode makes the drawn
		// pixels real.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// A relative path against the working directory; the target directory must already exist
		// or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream("target/title_menu.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  screen: target/title_menu.png");
	}
}
