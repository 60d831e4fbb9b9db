/*
 * Implements e_2 for Void with an empty b, discarding every result.
 */
package com.lantaza.quranrecitationaudio;

import f4.e_2;

public final class VoidResultListener implements e_2<Void> {
    @Override
    public final void b(Void result) {
    }
}
