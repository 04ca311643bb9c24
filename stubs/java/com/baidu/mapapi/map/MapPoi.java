// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapPoi (a point of interest on the map). The stand-in map
// has no points of interest, so none is ever made; the type is only named by OnMapClickListener.
package com.baidu.mapapi.map;

public final class MapPoi {
}
