package com.ralvitro.util.image.core;

/**
 * Details of a finished image load, passed to ImageLoadingListener.
 */
public class LoadInfo {
}
