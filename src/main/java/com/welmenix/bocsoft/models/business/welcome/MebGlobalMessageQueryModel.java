/*
 * Converts a global message query result into a list of GlobalMessage entries, one for each
 * message the service returns, in the service's order. parseResultModel fills a new model through
 * the private addGlobalMessage, and getGlobalMessageList exposes that list.
 */
package com.welmenix.bocsoft.models.business.welcome;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery.MABIIEntGlobalMessageQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery.MABIIGlobalMessageResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MebGlobalMessageQueryModel extends MEBBaseResultModel<MebGlobalMessageQueryModel> {

	public static final class GlobalMessage {

		/**
		 * Named values for popFlag; parsing copies the service's int without checking it against
		 * them.
		 */
		public static final int POP_YES = 1;
		public static final int POP_NO = 0;
		/**
		 * 全局消息id
		 */
		public String globalMessageId;
		/**
		 * 全局消息主题
		 */
		public String globalMessageSubject;
		/**
		 * 全局消息内容
		 */
		public String globalMessageContent;
		/**
		 * 全局消息创建日期
		 */
		public String globalMessageCreateDate;
		/**
		 * 全局消息修改日期
		 */
		public String globalMessageModDate;
		/**
		 * popFlag 是1(是), 0(否)
		 */
		public int popFlag;
		/**
		 * 全局消息类别
		 */
		public String globalMessageType;
	}

	/**
	 * getGlobalMessageList returns this list itself, so any change a caller makes shows up in the
	 * model.
	 */
	private List<GlobalMessage> globalMessages = new ArrayList<GlobalMessage>();

	@Override
	public MebGlobalMessageQueryModel parseResultModel(Object resultModel) {
		MABIIEntGlobalMessageQueryResult maModel = (MABIIEntGlobalMessageQueryResult) resultModel;
		// Messages go into this new model rather than into the receiver, so callers must keep the
		// returned object; getGlobalMessageList on the result must not return null, because the
		// for-each loop dereferences it.
		MebGlobalMessageQueryModel model = new MebGlobalMessageQueryModel();
		for (MABIIGlobalMessageResModel resModel : maModel.getGlobalMessageList()) {
			GlobalMessage message = new GlobalMessage();
			message.globalMessageContent = resModel.getGlobalMessageContent();
			message.globalMessageCreateDate = resModel.getGlobalMessageCreateDate();
			message.globalMessageId = resModel.getGlobalMessageId();
			message.globalMessageModDate = resModel.getGlobalMessageModDate();
			message.globalMessageSubject = resModel.getGlobalMessageSubject();
			message.globalMessageType = resModel.getGlobalMessageType();
			message.popFlag = resModel.getPopFlag();
			model.addGlobalMessage(message);
		}
		return model;
	}

	private void addGlobalMessage(GlobalMessage message) {
		globalMessages.add(message);
	}

	public List<GlobalMessage> getGlobalMessageList() {
		return globalMessages;
	}
}
