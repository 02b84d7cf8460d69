// Stand-in for ExoPlayer's parser exception (obfuscated name d.e.a.a.v).
package d.e.a.a;

import java.io.IOException;

public class v extends IOException {
}
