/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: only the members
 * that the app calls, doing their plain work, with no map tiles or services.
 */
package com.baidu.mapapi.map;

/** A point of interest on the map; this stand-in has none to tap. */
public class MapPoi {
}
