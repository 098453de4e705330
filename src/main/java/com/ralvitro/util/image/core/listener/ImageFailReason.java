package com.ralvitro.util.image.core.listener;

/**
 * Passed to ImageLoadingListener when a load failed; null when it succeeded.
 */
public class ImageFailReason {
}
