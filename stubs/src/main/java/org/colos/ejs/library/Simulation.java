/*
 * Stand-in for the simulation library's Simulation: joins a model to its view, resets them, and runs
 * the animation thread that steps the model and updates the view. Model and view are only touched on
 * the Swing event thread.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private int fps = 10, stepsPerDisplay = 1;
  private Locale localeItem = Locale.getDefault();
  private volatile Thread thread;

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(Model model) {
    this.model = model;
    model.simulation = this;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void reset() {
    onEventThread(() -> {
      pause();
      model._resetModel();
      view.reset();
      view.update();
    });
    if (autoplay) play();
  }

  public void play() {
    if (thread != null) return;
    Thread animation = new Thread(this::run, "animation");
    animation.setDaemon(true);
    thread = animation;
    animation.start();
  }

  public void pause() {
    thread = null;
  }

  public boolean isPlaying() {
    return thread != null;
  }

  public boolean isPaused() {
    return thread == null;
  }

  private void run() {
    Thread me = Thread.currentThread();
    while (thread == me) {
      long start = System.currentTimeMillis();
      onEventThread(() -> {
        if (thread != me) return;
        for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
        view.update();
      });
      try {
        Thread.sleep(Math.max(1, 1000 / fps - (System.currentTimeMillis() - start)));
      } catch (InterruptedException exc) {
        return;
      }
    }
  }

  /** The translation of key for the current locale, or the default where none is found. */
  public String translateString(String key, String defaultValue) {
    try {
      return ResourceBundle.getBundle(getClass().getName(), localeItem).getString(key);
    } catch (MissingResourceException exc) {
      return defaultValue;
    }
  }

  public Locale getLocaleItem() {
    return localeItem;
  }

  public void setLocaleItem(Locale item, boolean save) {
    localeItem = item;
    onEventThread(this::setViewLocale);
  }

  protected void setViewLocale() {
    view.update();
  }

  /** Runs task on the Swing event thread and waits for it. */
  public static void onEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    } catch (java.lang.reflect.InvocationTargetException exc) {
      throw new IllegalStateException(exc.getCause());
    }
  }
}
