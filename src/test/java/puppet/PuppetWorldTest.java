/*
 * Runs the host on puppet.PuppetWorld for two steps with standard output captured, keeps the
 * message lines, and checks that each step yields the same four messages in order.
 */
package puppet;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.boxed_economy.besp.container.BESP;
import org.junit.Test;

public class PuppetWorldTest {

    @Test
    public void eachStepRunsTheRoutineOnce() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The UTF-8 encoding must match the decoding below, or the Japanese lines would not
        // compare equal.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            BESP.main(new String[] {"-model", "puppet.PuppetWorld", "-steps", "2"});
        } finally {
            // Restored in finally so that a run that throws still gives standard output back.
            System.setOut(out);
        }
        List<String> messages = new ArrayList<String>();
        for (String line : printed.toString("UTF-8").split("\n")) {
            // Drops the world name and "Step N" lines, keeping only delivered messages.
            if (line.contains(" -> ")) {
                messages.add(line);
            }
        }
        List<String> expected = new ArrayList<String>();
        // The bound must match the -steps value passed above.
        for (int step = 0; step < 2; step++) {
            expected.add("puppet.UshiAgent -> puppet.KaeruAgent: ねぇ　かえる君ってさ　誰かに似てるって言われたことある？");
            expected.add("puppet.UshiAgent -> puppet.KaeruAgent: ぼく言われてもせいぜい　パンダに似てるとかシマウマに似てるとか動物どまりなんだよね。");
            expected.add("puppet.UshiAgent -> puppet.KaeruAgent: 誰かに似てるって言われたことある？");
            expected.add("puppet.KaeruAgent -> puppet.UshiAgent: ブロッコリー");
        }
        assertEquals(expected, messages);
    }
}
