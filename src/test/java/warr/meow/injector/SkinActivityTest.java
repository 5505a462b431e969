/*
 * Opens SkinActivity over a skin tree written to a temporary JSON file, and checks the list it
 * builds, the name search, the row tap and the two buttons. The file's path is set in the
 * firebase.database.file system property before the activity is built, and the helper then polls
 * until skinData fills. For the empty tree the poll ends at once, because its condition is already
 * true.
 */
package warr.meow.injector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {

    /**
     * Three skins, two of whose names contain "Blaze", which the search test relies on.
     */
    static final String TREE = "{"
            + "\"s1\": {\"name\": \"Blaze Knight\", \"categories\": \"Fighter\", \"image\": \"https://skins.example/1.png\", \"url\": \"https://skins.example/blob/1.zip\"},"
            + "\"s2\": {\"name\": \"Frost Mage\", \"categories\": \"Mage\", \"image\": \"https://skins.example/2.png\", \"url\": \"https://skins.example/blob/2.zip\"},"
            + "\"s3\": {\"name\": \"Blaze Archer\", \"categories\": \"Marksman\", \"image\": \"https://skins.example/3.png\", \"url\": \"https://skins.example/blob/3.zip\"}}";

    // Started as its host starts it: the category extra under the hidden key.
    private SkinActivity open(String tree) throws Exception {
        File file = File.createTempFile("database", ".json");
        Files.write(file.toPath(), tree.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", file.getPath());
        Intent intent = new Intent().putExtra(Strings.decode(""), Strings.decode(""));
        SkinActivity activity = Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
        // An empty tree never fills skinData, so for "{}" the condition holds at once; without
        // that case waitFor would fail after its timeout.
        TestSupport.waitFor(() -> !activity.skinData.isEmpty() || tree.equals("{}"));
        return activity;
    }

    private static ListView list(SkinActivity activity) {
        return activity.findViewById(R.id.listview1);
    }

    @Test
    public void listsTheSkinsOfTheTreeWithNameAndCategory() throws Exception {
        ListView list = list(open(TREE));

        assertEquals(3, list.getAdapter().getCount());
        // Passing a null convertView makes the adapter build a fresh row view.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Blaze Knight", ((TextView) row.findViewById(R.id.textview_name)).getText().toString());
        assertEquals("Fighter", ((TextView) row.findViewById(R.id.textview_category)).getText().toString());
    }

    @Test
    public void typingNarrowsByNameIgnoringCaseAndClearingShowsAll() throws Exception {
        SkinActivity activity = open(TREE);
        EditText search = activity.findViewById(R.id.edittext1);

        // Case is ignored, so "bLAZE" matches Blaze Knight and Blaze Archer and gives 2 of 3.
        search.setText("bLAZE");
        assertEquals(2, list(activity).getAdapter().getCount());
        search.setText("");
        assertEquals(3, list(activity).getAdapter().getCount());
    }

    @Test
    public void rowTapStartsTheScriptScreenWithThatSkin() throws Exception {
        SkinActivity activity = open(TREE);
        // Row 1 is Frost Mage; the click goes to the row view itself, which starts the next
        // screen.
        list(activity).getAdapter().getView(1, null, list(activity)).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadScriptActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Frost Mage", started.getStringExtra("E_NAME"));
        assertEquals("Mage", started.getStringExtra("E_CATEGORIES"));
        assertEquals("https://skins.example/2.png", started.getStringExtra("E_IMAGE"));
        assertEquals("https://skins.example/blob/2.zip", started.getStringExtra("E_URL"));
    }

    @Test
    public void filterImageAppliesTheSearchAndBackButtonFinishes() throws Exception {
        SkinActivity activity = open(TREE);
        ((EditText) activity.findViewById(R.id.edittext1)).setText("frost");
        ((SkinAdapter) list(activity).getAdapter()).filter("");
        // filter("") has just reset the adapter to all three skins while the field still reads
        // "frost", so the image tap must apply the field's text again to get 1.
        activity.findViewById(R.id.imageview1).performClick();
        assertEquals(1, list(activity).getAdapter().getCount());

        activity.findViewById(R.id.button1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void treeWithoutSkinsGivesAnEmptyList() throws Exception {
        SkinActivity activity = open("{}");

        assertEquals(0, list(activity).getAdapter().getCount());
    }
}
