/*
 * Classifies a deep-link intent by the first path segment of its data URI and keeps the last path
 * segment. For example, path /podcast/42 gives PODCAST with lastSegment "42", and /other/x gives
 * MAIN with "x".
 */
package fm.rewindit.player.ui.app;

import android.content.Intent;
import android.net.Uri;

public class DeepLink {

    private final DeepLinkTarget target;
    private final String lastSegment;

    public DeepLink(Intent intent) {
        // The intent must carry a data URI with at least one path segment; a null URI throws
        // NullPointerException, and an empty path makes get(0) throw IndexOutOfBoundsException.
        this(intent.getData());
    }

    private DeepLink(Uri uri) {
        this(parseTarget(uri), uri.getLastPathSegment());
    }

    private DeepLink(DeepLinkTarget target, String lastSegment) {
        this.target = target;
        this.lastSegment = lastSegment;
    }

    private static DeepLinkTarget parseTarget(Uri uri) {
        // MAIN is the fallback for any segment not listed below; matching is exact and
        // case-sensitive.
        DeepLinkTarget target = DeepLinkTarget.MAIN;
        switch (uri.getPathSegments().get(0)) {
            case "podcast":
                target = DeepLinkTarget.PODCAST;
                break;
            case "artist":
                target = DeepLinkTarget.ARTIST;
                break;
            case "resetPassword":
                target = DeepLinkTarget.CHANGE_PASSWORD;
                break;
            case "activate":
                target = DeepLinkTarget.ACTIVATE_ACCOUNT;
                break;
            case "linkWithFacebook":
                target = DeepLinkTarget.LINK_ACCOUNT_WITH_FACEBOOK;
                break;
        }
        return target;
    }

    public DeepLinkTarget getTarget() {
        return target;
    }

    public String getLastSegment() {
        return lastSegment;
    }

    public enum DeepLinkTarget {
        PODCAST,
        ARTIST,
        CHANGE_PASSWORD,
        ACTIVATE_ACCOUNT,
        LINK_ACCOUNT_WITH_FACEBOOK,
        MAIN
    }
}
