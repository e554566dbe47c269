/*
 * Turns FAQ category responses into HostGroup models, each holding the category name and its
 * questions as converted by FaqQuestionFactory. The async wrappers run the synchronous converters
 * through FactoryAsyncTask and answer the callback when done.
 */
package com.zalrazo.tangoappfixe.service.factory;

import com.zalrazo.tangoappfixe.model.filter.FaqQuestion;
import com.zalrazo.tangoappfixe.model.filter.HostGroup;
import com.zalrazo.tangoappfixe.model.network.response.FaqCategoryResponse;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

public abstract class FaqCategoryFactory {

	public static void responseToView(List<FaqCategoryResponse> responses, AbstractService.AsyncServiceCallBack<List<HostGroup>> callback) {
		// The lambda forwards to the list converter; the whole list is one task parameter.
		new FactoryAsyncTask<List<FaqCategoryResponse>, List<HostGroup>>(callback, items -> responseToViewSync(items)).execute(responses);
	}

	static List<HostGroup> responseToViewSync(List<FaqCategoryResponse> responses) {
		List<HostGroup> hostGroups = new ArrayList<>();
		for (FaqCategoryResponse response : responses) {
			HostGroup group = responseToViewSync(response);
			if (group != null) {
				hostGroups.add(group);
			}
		}
		return hostGroups;
	}

	public static void responseToView(FaqCategoryResponse response, AbstractService.AsyncServiceCallBack<HostGroup> callback) {
		FactoryAsyncTask<FaqCategoryResponse, HostGroup> task = new FactoryAsyncTask<>(callback, new FactoryAsyncTask.FactoryAsyncTaskRun<FaqCategoryResponse, HostGroup>() {
			@Override
			public HostGroup doInBackground(FaqCategoryResponse input) {
				return responseToViewSync(input);
			}
		});
		task.execute(new FaqCategoryResponse[]{response});
	}

	static HostGroup responseToViewSync(FaqCategoryResponse response) {
		// Questions are converted on the same thread as their category, so one background run
		// covers the whole tree; getQuestions() must return a non-null list for the loop.
		List<FaqQuestion> questions = FaqQuestionFactory.responseToViewSync(response.getQuestions());
		return new HostGroup(response.getName(), questions);
	}

}
