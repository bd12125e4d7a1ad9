/*
 * Drives AdController end to end under Robolectric. Each test writes real image files into a
 * temporary folder, calls showFullScreen or finish, and waits for the background thread's result
 * to be posted and run on the main looper. The show helper checks what a successful display must
 * leave behind: a visible container, a fit-center view and a logged event 17. The failure test
 * expects event 18, a hidden container and no drawable. Events are read back from log lines
 * carrying AdController's tag, so each check depends on the log being reset between runs.
 */
package com.ixrilix.android.ads.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.ixrilix.android.ads.views.AdContainer;
import com.ixrilix.android.ads.views.GifImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Robolectric's application context; the same instance must reach the finish listener, which the
   * finish test checks by identity.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  private final AdController controller = new AdController();
  private GifImageView view;
  private AdContainer container;

  @Before
  public void setUp()
  {
    // New view and container for each test; both start empty, and the container starts hidden.
    this.view = new GifImageView(this.context);
    this.container = new AdContainer(this.context);
  }

  @Test
  public void showsJpgFile() throws Exception
  {
    File file = this.folder.newFile("ad.jpg");
    // ImageIO.write returns false when no writer exists for the format, so the assertion stops the
    // test before an unwritten file could look like a loader failure. The 40 by 30 size makes the
    // bitmap checkable below.
    assertTrue(ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file));
    Drawable shown = show(file.getPath());
    assertEquals(40, ((BitmapDrawable)shown).getBitmap().getWidth());
    assertEquals(30, ((BitmapDrawable)shown).getBitmap().getHeight());
  }

  @Test
  public void showsGifFile() throws Exception
  {
    File file = this.folder.newFile("ad.gif");
    ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
    ImageOutputStream out = ImageIO.createImageOutputStream(file);
    writer.setOutput(out);
    writer.prepareWriteSequence(null);
    // Two frames are written so the decoder sees a multi-frame GIF and yields an
    // AnimatedImageDrawable, which the cast and the isRunning check rely on; both frames are 20 by
    // 10, the size checked afterwards.
    writer.writeToSequence(new IIOImage(new BufferedImage(20, 10, BufferedImage.TYPE_BYTE_INDEXED), null, null), null);
    writer.writeToSequence(new IIOImage(new BufferedImage(20, 10, BufferedImage.TYPE_BYTE_BINARY), null, null), null);
    writer.endWriteSequence();
    out.close();
    Drawable shown = show(file.getPath());
    assertTrue(((AnimatedImageDrawable)shown).isRunning());
    assertEquals(20, shown.getIntrinsicWidth());
    assertEquals(10, shown.getIntrinsicHeight());
  }

  @Test
  public void showsNothingForMissingEmptyOrNonImageFiles() throws Exception
  {
    // Four failing inputs: a path never created, text bytes behind a .jpg name, text behind a .gif
    // name and an empty .gif, so both the bitmap and the GIF path are reached.
    String[] paths = { new File(this.folder.getRoot(), "missing.jpg").getPath(), file("text.jpg", "no image"),
        file("text.gif", "no image"), file("empty.gif", "") };
    for (String path : paths)
    {
      // Rebuilding the view and container keeps one path's result from leaking into the next;
      // resetting the log makes event 18 count only for this path.
      setUp();
      ShadowLog.reset();
      this.controller.showFullScreen(path, this.view, this.container);
      awaitResult();
      assertEquals(path, View.GONE, this.container.getVisibility());
      assertNull(path, this.view.getDrawable());
      assertTrue(path, events().contains(18));
    }
  }

  @Test
  public void finishHandsContextAndAdToTheListenerAfterTheDelay() throws Exception
  {
    final List<Object> finished = new ArrayList<Object>();
    this.controller.finishListener = new AdController.FinishListener()
    {
      @Override
      public void finished(Context context, Object ad)
      {
        finished.add(context);
        finished.add(ad);
      }
    };
    Object ad = new Object();
    long start = System.nanoTime();
    this.controller.finish(this.context, ad);
    awaitResult();
    // 100000000 ns is 100 ms, the least delay finish must wait before the listener runs.
    assertTrue(System.nanoTime() - start >= 100000000L);
    // Exactly two entries means the listener ran once.
    assertEquals(2, finished.size());
    assertSame(this.context, finished.get(0));
    assertSame(ad, finished.get(1));
  }

  private Drawable show(String path) throws InterruptedException
  {
    this.controller.showFullScreen(path, this.view, this.container);
    awaitResult();
    assertEquals(View.VISIBLE, this.container.getVisibility());
    assertEquals(ImageView.ScaleType.FIT_CENTER, this.view.getScaleType());
    assertTrue(events().contains(17));
    return this.view.getDrawable();
  }

  /** Waits for the task's result to be posted to the main thread, then delivers it. */
  private static void awaitResult() throws InterruptedException
  {
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    // The result is posted from a background thread, so the loop polls while the main looper has
    // nothing queued: at most 500 sleeps of 10 ms, about 5 s, before idling anyway.
    for (int i = 0; i < 500 && main.isIdle(); i++)
      Thread.sleep(10);
    // idle() runs the posted runnable on the test thread, which is where the listener updates the
    // views.
    main.idle();
  }

  private static List<Integer> events()
  {
    List<Integer> events = new ArrayList<Integer>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdController.TAG))
      events.add(Integer.valueOf(item.msg.split(" ")[0]));
    return events;
  }

  private String file(String name, String text) throws IOException
  {
    File file = this.folder.newFile(name);
    FileOutputStream out = new FileOutputStream(file);
    // Text bytes that decode as no image; an empty string gives a zero-length file.
    out.write(text.getBytes("UTF-8"));
    out.close();
    return file.getPath();
  }
}
