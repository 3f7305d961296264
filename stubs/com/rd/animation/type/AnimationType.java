// Stand-in for PageIndicatorView (com.rd, not served by the registries here): how the selected dot
// moves between pages.
package com.rd.animation.type;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
