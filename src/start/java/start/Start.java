/*
 * Runs the app's notification screen on the host against the stub server and records what it
 * shows. The stub's URL must reach ApiClient before the activity is built, so that its first
 * requests already go there. The test then pumps the main looper until rows arrive, lays the
 * window out at 1080 by 1920, and reads and draws what that layout holds.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.data.network.ApiClient;
import com.welmelio.guudjob.userinterface.usernotification.UserNotificationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.StubServer;

/**
 * The host's part of the start: Robolectric stands in for the device. It serves the stub
 * server's sample data, opens the notifications screen, and writes what the screen shows: the
 * rows' text to the console and target/start/notifications.txt, a screenshot to
 * target/start/notifications.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.fromFile(StubServer.DATA_FILE);
        ApiClient.setBaseUrl(server.start());
        UserNotificationsActivity activity = Robolectric.buildActivity(UserNotificationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.notifications_recycler);
        // Up to 500 rounds of running queued main-thread work and sleeping 10 ms, about five
        // seconds in all, until the list has items; after that it goes on with whatever is there.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View screen = activity.getWindow().getDecorView();
        // Exact measure and layout give the rows real positions, so the list creates its visible
        // children and draws at a known size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.notification_title);
            TextView message = list.getChildAt(i).findViewById(R.id.notification_message);
            // Rows without a title view are skipped. Each kept row gives its title line, then its
            // message indented by four spaces.
            if (title != null) {
                text.append(title.getText()).append('\n').append("    ").append(message.getText()).append('\n');
            }
        }
        System.out.print(text);
        File dir = new File("target/start");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "notifications.txt"))) {
            out.write(text.toString().getBytes("UTF-8"));
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "notifications.png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.shutdown();
    }
}
