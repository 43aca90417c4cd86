package com.weltevia.util;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * A splash window: an image in the middle of the screen, shown from its construction until the
 * given time has passed and the thread that made it is ready.
 * <p>
 * The handshake runs on this object's monitor; the window is a field, since AWT locks a window
 * while it closes, and the maker holds the monitor while it enables its own window. When ready,
 * the maker, holding the monitor, calls {@code notify()} and then {@code wait()}; the splash waits
 * out the rest of its time, hides and notifies the maker back. No notify can be lost: the constructor returns only once the
 * splash's thread waits for the maker's notify, and that thread can only run on after the
 * maker's notify once the maker has released the monitor, that is, once the maker waits in turn.
 */
public class Splash implements Runnable {
    private final JWindow window = new JWindow();
    /** How long the splash shows at least, in milliseconds. */
    private final int duration;
    private final long shownAt;
    /** The thread that made the splash and signals it. */
    private final Thread maker;
    /** Set once the splash's thread holds the monitor and is about to wait for the maker. */
    private boolean listening = false;

    public Splash(ImageIcon icon, int duration) {
        this.duration = duration;
        // run() watches this thread's state to tell its signal from a spurious wake-up.
        this.maker = Thread.currentThread();
        window.getContentPane().add(new JLabel(icon));
        window.pack();
        window.setLocationRelativeTo(null);
        window.setVisible(true);
        // Timing starts once the window is shown, so building it does not count toward the
        // duration.
        shownAt = System.currentTimeMillis();
        synchronized (this) {
            // The thread starts inside the monitor, so it can set listening only once this thread
            // waits.
            new Thread(this, "Splash").start();
            boolean interrupted = false;
            while (!listening) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // An interrupt is remembered, not acted on: the constructor still waits until
                    // the splash listens, then restores the flag.
                    interrupted = true;
                }
            }
            if (interrupted) {
                maker.interrupt();
            }
        }
    }

    /** Waits for the maker's signal and the splash's time, then hides it and wakes the maker. */
    public void run() {
        synchronized (this) {
            listening = true;
            notifyAll();
            try {
                // Back from wait() holding the monitor again, which the maker gives up only by
                // waiting; a wake-up while the maker is not waiting (a spurious one) waits again.
                do {
                    wait();
                } while (maker.getState() != Thread.State.WAITING);
            } catch (InterruptedException e) {
                return;
            }
        }
        // With duration 2000 and 500 ms gone, it sleeps 1500 ms; with the time already used up it
        // hides at once.
        long left = duration - (System.currentTimeMillis() - shownAt);
        if (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                // show no longer
            }
        }
        window.setVisible(false);
        // dispose releases the window's native resources, which hiding alone keeps.
        window.dispose();
        synchronized (this) {
            // The maker, waiting since its notify, wakes only after the window is gone.
            notifyAll();
        }
    }
}
