/*
 * Opens the normal-to-checked theme selector resource as XML, advances to its first element and
 * inflates a new f_2 from it with the context's resources and theme. Parser and I/O errors are
 * logged under the SeekableAVD tag and make invoke return null, while the parser is closed on
 * every path.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import t1.f_2;

/**
 * Inflates the seekable animated theme selector drawable; returns null when the XML cannot be parsed.
 */
public final class SeekableAvdLoader extends Lambda implements Function0 {
  public final Context context;

  public SeekableAvdLoader(Context context) {
    super(0);
    this.context = context;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int avd_theme_selector_normal_to_checked = R.drawable.avd_theme_selector_normal_to_checked;
    int e = f_2.e;
    Context context = this.context;
    Resources resources = context.getResources();
    XmlResourceParser xml = resources.getXml(avd_theme_selector_normal_to_checked);
    try {
      // The attribute set reads from this same parser, so inflate must run before the finally
      // block closes it.
      AttributeSet set = Xml.asAttributeSet(xml);
      int next;
      // Skip ahead to the first START_TAG (2), stopping at END_DOCUMENT (1)
      do {
        next = xml.next();
      } while (next != 2 && next != 1);
      // Reaching END_DOCUMENT without any element means the resource has no content; the exception
      // thrown here is caught below and leads to null.
      if (next != 2) {
        throw new XmlPullParserException("No start tag found");
      }
      Resources resources1 = context.getResources();
      Resources.Theme theme = context.getTheme();
      f_2 drawable = new f_2();
      drawable.inflate(resources1, xml, set, theme);
      return drawable;
    } catch (XmlPullParserException e1) {
      Log.e("SeekableAVD", "parser error", e1);
    } catch (IOException e1) {
      Log.e("SeekableAVD", "parser error", e1);
    } finally {
      xml.close();
    }
    // Reached only after a parser or I/O error has been logged.
    return null;
  }
}
