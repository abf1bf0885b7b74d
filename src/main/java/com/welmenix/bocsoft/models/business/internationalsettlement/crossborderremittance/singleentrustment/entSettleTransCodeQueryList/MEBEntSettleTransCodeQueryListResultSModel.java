/*
 * Turns a MABIIEntSettleTransCodeQueryListResult into a three-level tree of plain public-field
 * models: top-class entries, each holding classify groups, each holding trade-code items.
 * parseResultModel walks the service result in its original order and appends to tradeCodesList,
 * which it never clears. Parsing twice on the same instance therefore doubles the entries.
 * listTopClassNames then reads the first level back as a flat list of names.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTransCodeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList.MABIIEntSettleTransCodeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList.MABIITradeCodeI18NTradeCodeByClassify;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 业务办理种类类别查询的返回数据Model
 */
public class MEBEntSettleTransCodeQueryListResultSModel extends
        MEBBaseResultModel<MEBEntSettleTransCodeQueryListResultSModel> {

    //业务办理种类类别
    public List<MEBEntSettleTransCodeTopClassSModel> tradeCodesList = new ArrayList<MEBEntSettleTransCodeTopClassSModel>();

    @Override
    public MEBEntSettleTransCodeQueryListResultSModel parseResultModel(Object resultModel) {
        //转换并设置结果字段
        MABIIEntSettleTransCodeQueryListResult result =
                (MABIIEntSettleTransCodeQueryListResult) resultModel;
        // If this getter returns null, the for-each below throws NullPointerException. The same
        // holds for the nested group and item lists.
        List<MABIIEntSettleTransCodeQueryListResult.MABIITradeCodeTopClassModel> topClassModels =
                result.getTradeCodesList();
        for (MABIIEntSettleTransCodeQueryListResult.MABIITradeCodeTopClassModel topClassModel : topClassModels) {
            MEBEntSettleTransCodeTopClassSModel top = new MEBEntSettleTransCodeTopClassSModel();
            // Each child is added to its parent list before its fields are filled. The list holds
            // the reference, so the finished tree is the same either way.
            tradeCodesList.add(top);
            top.topClassName = topClassModel.getTopClassName();
            for (MABIITradeCodeI18NTradeCodeByClassify i18nClass : topClassModel
                .getI18NTradeCodeByClassify()) {
                MEBTradeCodeI18NSModel i18nSmodel = new MEBTradeCodeI18NSModel();
                top.i18nsModels.add(i18nSmodel);
                i18nSmodel.topClass = i18nClass.getTopClass();
                i18nSmodel.subClass = i18nClass.getSubClass();
                // Each item copies its own topClass and subClass from the service item. These are
                // not taken from the enclosing group, so the two levels can differ.
                for (MABIITradeCodeI18NTradeCodeByClassify.MABIITradeCodesItem codeClass : i18nClass
                    .getTradeCodes()) {
                    MEBTradeCodesItemSModel itemSModel = new MEBTradeCodesItemSModel();
                    i18nSmodel.codesItemSModels.add(itemSModel);
                    itemSModel.lang = codeClass.getLang();
                    itemSModel.name = codeClass.getName();
                    itemSModel.subClass = codeClass.getSubClass();
                    itemSModel.topClass = codeClass.getTopClass();
                    itemSModel.transCode = codeClass.getTransCode();
                }
            }
        }
        // Returns this same instance, now filled, rather than a new model.
        return this;
    }

    /**
     * 获取业务类别列表
     */
    public List<String> listTopClassNames() {
        // A new list is built on each call, holding one name per top-class entry in parse order.
        // Nothing is filtered, so null or repeated names pass through. For example, entries named
        // "A" and "B" give ["A", "B"].
        List<String> list = new ArrayList<String>();
        for (MEBEntSettleTransCodeTopClassSModel item : tradeCodesList) {
            list.add(item.topClassName);
        }
        return list;
    }

    /**
     * 交易种类
     */
    public static class MEBEntSettleTransCodeTopClassSModel {
        /**
         * Display name of the top class. It is the value that listTopClassNames returns for this
         * entry.
         */
        public String topClassName;
        public List<MEBTradeCodeI18NSModel> i18nsModels = new ArrayList<MEBTradeCodeI18NSModel>();
    }

    /**
     * Middle level of the tree: one classify group keyed by topClass and subClass, with its
     * trade-code items in service order.
     */
    public static class MEBTradeCodeI18NSModel {
        public String topClass;
        public String subClass;
        public List<MEBTradeCodesItemSModel> codesItemSModels =
                new ArrayList<MEBTradeCodesItemSModel>();
    }

    /**
     * Leaf level: one trade code together with its language tag, name and class keys, all kept as
     * the service's strings.
     */
    public static class MEBTradeCodesItemSModel {
        //语言
        public String lang;
        // 名称
        public String name;
        // 子分类
        public String subClass;
        // 大分类
        public String topClass;
        // 交易种类
        public String transCode;
    }
}
