/*
 * Converts blacklist category responses into FilterItem view models, for a single response or a
 * list. The async entry points hand the matching synchronous converter to FactoryAsyncTask, which
 * runs it in the background and then answers the callback. The per-item converter chooses an icon,
 * a label resource and a category from the response id.
 */
package com.zalrazo.tangoappfixe.service.factory;

import com.zalrazo.tangoappfixe.model.filter.FilterItem;
import com.zalrazo.tangoappfixe.model.network.response.BlackListCategoryResponse;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

import com.zalrazo.tangoappfixe.R;

public abstract class BlackListCategoryFactory {

	public static void responseToView(List<BlackListCategoryResponse> responses, AbstractService.AsyncServiceCallBack<List<FilterItem>> callback) {
		// The whole list is the single task parameter, so it is converted in one background run.
		new FactoryAsyncTask<List<BlackListCategoryResponse>, List<FilterItem>>(callback, BlackListCategoryFactory::responseToViewSync).execute(responses);
	}

	static List<FilterItem> responseToViewSync(List<BlackListCategoryResponse> responses) {
		List<FilterItem> filterItems = new ArrayList<>();
		// Input order is kept and each response becomes one item; an empty input gives an empty
		// list.
		for (BlackListCategoryResponse response : responses) {
			FilterItem item = responseToViewSync(response);
			if (item != null) {
				filterItems.add(item);
			}
		}
		return filterItems;
	}

	public static void responseToView(BlackListCategoryResponse response, AbstractService.AsyncServiceCallBack<FilterItem> callback) {
		FactoryAsyncTask<BlackListCategoryResponse, FilterItem> task = new FactoryAsyncTask<>(callback, new FactoryAsyncTask.FactoryAsyncTaskRun<BlackListCategoryResponse, FilterItem>() {
			@Override
			public FilterItem doInBackground(BlackListCategoryResponse input) {
				return responseToViewSync(input);
			}
		});
		task.execute(new BlackListCategoryResponse[]{response});
	}

	static FilterItem responseToViewSync(BlackListCategoryResponse response) {

		// Defaults when the id matches none of the known values: icon 0, label 0 and category
		// CUSTOM; e.g. id "7" yields a CUSTOM item that only carries the server name, id and URL.
		int img = 0;
		int name = 0;
		FilterItem.Category category = FilterItem.Category.CUSTOM;

		// Ids are compared as strings with equals, so getId() must not be null and "01" does not
		// match "1".
		if (response.getId().equals("1")) {
			img = R.drawable.ico_parentalcontrol_gambling;
			name = R.string.parental_control_gambling_site;
			category = FilterItem.Category.GAMBLING;
		} else if (response.getId().equals("3")) {
			img = R.drawable.ico_parentalcontrol_audio;
			name = R.string.parental_control_music_site;
			category = FilterItem.Category.MUSIC;
		} else if (response.getId().equals("2")) {
			img = R.drawable.ico_parentalcontrol_streaming;
			name = R.string.parental_control_video_site;
			category = FilterItem.Category.VIDEO;
		} else if (response.getId().equals("4")) {
			img = R.drawable.ico_parentalcontrol_social;
			name = R.string.parental_control_social_site;
			category = FilterItem.Category.SOCIAL;
		} else if (response.getId().equals("5")) {
			img = R.drawable.ico_parentalcontrol_gaming;
			name = R.string.parental_control_gaming_site;
			category = FilterItem.Category.GAMING;
		} else if (response.getId().equals("6")) {
			img = R.drawable.ico_parentalcontrol_adult;
			name = R.string.parental_control_adult_site;
			category = FilterItem.Category.ADULT;
		}

		// The server name, id and URL are passed through unchanged whatever the id, and the
		// boolean argument is always false here.
		return new FilterItem(name, response.getName(), img, false, category, response.getId(), response.getUrl());
	}

}
