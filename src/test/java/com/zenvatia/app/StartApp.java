/*
 * Runs the app as an interactive session. main runs the run test through JUnit so that
 * Robolectric's runner sets up Android. run then reads commands line by line, applies each to
 * Host, and prints the screen and the frame count after it. End of input ends the test, and main
 * then prints any failure traces and exits 1 on failure, 0 otherwise.
 */
package com.zenvatia.app;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric and prints its screen, then reads commands from standard input, printing the screen after
 * each: tap TEXT, slide TEXT VALUE, type TEXT, back, wait SECONDS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = new Host();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String command = line.trim();
            // Everything after the first space, so "tap Gentle Rain" gives "Gentle Rain".
            String argument = command.contains(" ") ? command.substring(command.indexOf(' ') + 1) : "";
            System.out.println("> " + command);
            try {
                if (command.startsWith("tap ")) {
                    host.tap(argument);
                } else if (command.startsWith("slide ")) {
                    // The split is at the last space so names may contain spaces: "slide Master
                    // volume 0.3" gives "Master volume" and 0.3.
                    int split = argument.lastIndexOf(' ');
                    host.slide(argument.substring(0, split), Float.parseFloat(argument.substring(split + 1)));
                } else if (command.startsWith("type ")) {
                    host.type(argument);
                } else if (command.equals("back")) {
                    host.back();
                } else if (command.startsWith("wait ")) {
                    host.waitSeconds(Long.parseLong(argument));
                } else if (!command.isEmpty()) {
                    System.out.println("commands: tap TEXT, slide TEXT VALUE, type TEXT, back, wait SECONDS");
                }
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            System.out.print(host.screen());
            System.out.println("audio: " + MediaDevice.framesWritten + " frames written");
        }
    }
}
