// Stand-in for the vivo ad SDK: the type of its other splash view, which it never shows here.
package com.vivo.mobilead.splash;

public interface e {
}
