package com.ralvitro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvitro.bean.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: which of the server's channels the first start shows as tabs (the rest wait in the channel grid). */
@RunWith(RobolectricTestRunner.class)
public class HomeChannelRulesTest {

	static NewsItem channel(String name) {
		NewsItem item = new NewsItem();
		item.setThumb(name);
		return item;
	}

	@Test
	public void knownChannelsBecomeTabsAndThePictureChannelIsRenamed() {
		NewsItem hot = channel("热门"), pictures = channel("图片"), topics = channel("专题"), album = channel("图集");
		assertTrue(WelcomeChecker.isKnownCategory(hot));
		assertEquals("热门", hot.getThumb());
		assertTrue(WelcomeChecker.isKnownCategory(pictures));
		assertEquals("图集", pictures.getThumb());
		assertFalse(WelcomeChecker.isKnownCategory(topics));
		// the shown name itself is not one the server sends
		assertFalse(WelcomeChecker.isKnownCategory(album));
	}
}
