// Stand-in for XPopup's PopupInfo (AAR-only library): an empty popup config.
package com.lxj.xpopup.core;

public class PopupInfo {
}
