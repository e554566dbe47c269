/*
 * Maps FAQ question responses to FaqQuestion models, one by one or as a list, either directly or
 * through FactoryAsyncTask so the callback gets the result after a background run. The synchronous
 * list converter is also called by FaqCategoryFactory inside its own background task.
 */
package com.zalrazo.tangoappfixe.service.factory;

import com.zalrazo.tangoappfixe.model.filter.FaqQuestion;
import com.zalrazo.tangoappfixe.model.network.response.FaqQuestionResponse;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

public abstract class FaqQuestionFactory {

	public static void responseToView(List<FaqQuestionResponse> responses, AbstractService.AsyncServiceCallBack<List<FaqQuestion>> callback) {
		FactoryAsyncTask<List<FaqQuestionResponse>, List<FaqQuestion>> task = new FactoryAsyncTask<>(callback, new FactoryAsyncTask.FactoryAsyncTaskRun<List<FaqQuestionResponse>, List<FaqQuestion>>() {
			@Override
			public List<FaqQuestion> doInBackground(List<FaqQuestionResponse> input) {
				return responseToViewSync(input);
			}
		});
		// The list is wrapped in a one-element array because execute takes varargs, and the task
		// converts only param[0], which is this whole list.
		task.execute(new List[]{responses});
	}

	static List<FaqQuestion> responseToViewSync(List<FaqQuestionResponse> responses) {
		List<FaqQuestion> questions = new ArrayList<>();
		// Input order is kept; an empty input gives an empty list, never null.
		for (FaqQuestionResponse response : responses) {
			FaqQuestion question = responseToViewSync(response);
			if (question != null) {
				questions.add(question);
			}
		}
		return questions;
	}

	public static void responseToView(FaqQuestionResponse response, AbstractService.AsyncServiceCallBack<FaqQuestion> callback) {
		FactoryAsyncTask<FaqQuestionResponse, FaqQuestion> task = new FactoryAsyncTask<>(callback, new FactoryAsyncTask.FactoryAsyncTaskRun<FaqQuestionResponse, FaqQuestion>() {
			@Override
			public FaqQuestion doInBackground(FaqQuestionResponse input) {
				return responseToViewSync(input);
			}
		});
		task.execute(new FaqQuestionResponse[]{response});
	}

	static FaqQuestion responseToViewSync(FaqQuestionResponse response) {
		// Question text, question id and answer are copied in that order into the FaqQuestion
		// constructor.
		return new FaqQuestion(response.getQuestion(), response.getQuestionId(), response.getAnswer());
	}

}
