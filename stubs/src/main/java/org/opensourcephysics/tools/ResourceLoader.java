/*
 * Small replacement for the simulation library, written for this project.
 * ResourceLoader: finds resources on the class path, then under the applet search paths (class
 * path prefixes), then under the search paths (folders or URLs).
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<>();
  static private final List<String> appletSearchPaths = new ArrayList<>();

  static public synchronized void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  static public synchronized void addAppletSearchPath(String path) {
    if (path != null && !appletSearchPaths.contains(path)) appletSearchPaths.add(path);
  }

  /** The URL of a resource, or null when no path holds it. */
  static public synchronized URL getResource(String name) {
    String relative = name.startsWith("/") ? name.substring(1) : name;
    URL url = ResourceLoader.class.getResource("/" + relative);
    for (int i = 0; url == null && i < appletSearchPaths.size(); i++) {
      String prefix = appletSearchPaths.get(i);
      url = ResourceLoader.class.getResource((prefix.endsWith("/") ? prefix : prefix + "/") + relative);
    }
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i), relative);
    return url;
  }

  static private URL find(String path, String relative) {
    try {
      if (path.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:/.*")) {
        URL url = new URL(new URL(path.endsWith("/") ? path : path + "/"), relative);
        try (InputStream stream = url.openStream()) {
          return url;
        }
      }
      File file = new File(path, relative);
      return file.isFile() ? file.toURI().toURL() : null;
    } catch (Exception exc) {
      return null;
    }
  }

  /** The image of a resource as an icon, or null when no path holds it. */
  static public ImageIcon getIcon(String name) {
    URL url = getResource(name);
    return url == null ? null : new ImageIcon(url, name);
  }
}
