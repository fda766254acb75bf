/*
 * Checks start options, page switching and the html page lookup. _common_initialization reads the
 * options in order, so later flags override earlier ones. The look and feel and window decoration
 * are global Swing state, which the first test puts back in its finally block. The page test works
 * on a model with no window and ends it with _onExit.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/**
 * Start options, page switches and the html description pages.
 */
class OptionsTest {

  @Test
  void theLookAndFeelIsChosenByNameAndTheLastDecorateFlagWins() throws Exception {
    try {
      // NIMBUS is matched by name regardless of case, a full class name works as well, and of the
      // two decorate flags the last one given decides.
      gravityfield._common_initialization(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "NIMBUS", "-_decorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      gravityfield._common_initialization(new String[] { "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_doNotDecorateWindows" });
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // With the look-and-feel value missing the call still returns true and keeps the Metal look
      // set before.
      assertTrue(gravityfield._common_initialization(new String[] { "-_decorateWindows", "-_lookAndFeel" }));
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
    } finally {
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void switchingPagesOffStopsWhatTheyDo() throws Exception {
    gravityfield model = new gravityfield();
    try {
      // With the evolution page off, playing advances nothing, so t stays 0 and my stays -150;
      // with the range page off, ymin stays -100 though the mass is below it.
      model._setPageEnabled("Evol Page", false);
      model._setPageEnabled("range", false);
      model.my = -150;
      model._play();
      Thread.sleep(200);
      model._pause();
      assertEquals(0, model.t);
      assertEquals(-150, model.my);
      assertEquals(-100, model.ymin);
      model._setPageEnabled("Evol Page", true);
      // One direct step after enabling the page again falls from rest: t = 0.05 and my = -150 -
      // 4.905·0.05² = -150.01226.
      SwingUtilities.invokeAndWait(() -> model._stepModel());
      assertEquals(0.05, model.t, 1e-9);
      assertEquals(-150 - 4.905 * 0.05 * 0.05, model.my, 1e-9);

      // An unknown page name throws nothing; a warning goes to System.out, captured here and
      // restored in finally.
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true));
      try {
        model._setPageEnabled("FixRel", false);
      } finally {
        System.setOut(out);
      }
      assertEquals("_setPageEnabled() warning. Page not found: FixRel", printed.toString().trim());
      // With range still off, _updateModel is expected to copy ns into n, so switching one page
      // off leaves the others running.
      model.ns = 5;
      model._updateModel();
      assertEquals(5, model.n);
    } finally {
      model._onExit();
    }
  }

  @Test
  void htmlPagesAreFoundByLocaleThenDefault() {
    // Locale codes match regardless of case, so EN finds the en page; fr has no page and falls
    // back to the default entry; a name with no entry gives null. elvish is no known locale, so
    // nothing is stored for that page, not even under the default, and each code yields one shared
    // locale item.
    gravityfield._addHtmlPageInfo("Intro", "en", "intro_en.html", "Introduction");
    gravityfield._addHtmlPageInfo("Intro", LocaleItem.DEFAULT, "intro.html", "Intro");
    gravityfield._addHtmlPageInfo("Unknown language", "elvish", "elvish.html", "Elvish");
    assertEquals("intro_en.html", gravityfield._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("EN")).getPath());
    HtmlPageInfo fallback = gravityfield._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr"));
    assertEquals("intro.html", fallback.getPath());
    assertTrue(fallback.getLocaleItem().isDefaultItem());
    assertNull(gravityfield._getHtmlPageClassInfo("Other", LocaleItem.getLocaleItem("en")));
    assertNull(LocaleItem.getLocaleItem("elvish"));
    assertNull(gravityfield._getHtmlPageClassInfo("Unknown language", LocaleItem.getLocaleItem(LocaleItem.DEFAULT)));
    assertSame(LocaleItem.getLocaleItem("de"), LocaleItem.getLocaleItem("de"));
  }
}
