/*
 * Runs under Robolectric to check three things: the package's launch intent opens MainActivity;
 * its layout and menu carry the expected text; and every id in the generated R class resolves back
 * to its own type and name.
 */
package cn.lanbedor.liteGS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainScreenWithItsMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the layout's root is a RelativeLayout whose first child is the TextView, so a
        // different structure breaks these casts.
        RelativeLayout main = (RelativeLayout) content.getChildAt(0);
        assertEquals("Hello world!", ((TextView) main.getChildAt(0)).getText().toString());
        // The PopupMenu only supplies an empty Menu to hand to onCreateOptionsMenu.
        Menu menu = new PopupMenu(activity, main).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
    }

    @Test
    public void everyIdOfRNamesThePackagedResourceOfItsTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The nested R classes hold static int ids, so getInt(null) reads them without an
                // instance.
                assertEquals("cn.lanbedor.liteGS:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
                checked++;
            }
        }
        // Adding or removing any resource changes this count, so it must be updated along with
        // them.
        assertEquals(166, checked);
    }
}
