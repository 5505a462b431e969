/*
 * Checks with Robolectric that QuestionActivity fills textview1 to textview12 with question and
 * answer strings in turn, and that only the questions are bold.
 */
package warr.meow.injector;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void showsSixBoldQuestionsWithTheirAnswers() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();

        for (int i = 1; i <= 12; i++) {
            TextView text = activity.findViewById(activity.getResources().getIdentifier("textview" + i, "id", activity.getPackageName()));
            // Odd views hold questions and even views hold answers, paired by (i + 1) / 2: i = 5
            // gives question3 and i = 6 gives answer3.
            String name = (i % 2 == 1 ? "question" : "answer") + (i + 1) / 2;
            assertEquals(activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName())), text.getText().toString());
            // A view counts as bold whether the bold comes from its typeface style or from its
            // paint's fake-bold flag.
            assertEquals(i % 2 == 1, (text.getTypeface().getStyle() & Typeface.BOLD) != 0 || text.getPaint().isFakeBoldText());
        }
    }
}
