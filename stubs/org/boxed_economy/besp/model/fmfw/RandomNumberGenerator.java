// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw;

import java.util.Random;

public class RandomNumberGenerator {

    private final Random random = new Random();

    /**
     * @return a number in [0, 1)
     */
    public double generate() {
        return random.nextDouble();
    }

    /**
     * @return a number in [0, n)
     */
    public int generate(int n) {
        return random.nextInt(n);
    }
}
