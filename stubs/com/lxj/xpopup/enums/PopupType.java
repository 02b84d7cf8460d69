// Stand-in for XPopup's PopupType (AAR-only library).
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom
}
