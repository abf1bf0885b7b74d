/*
 * Parses the EntFinAccountQuery reply into a list of accounts: parserResult finds the showList
 * array and hands each element to a new MABIIShowListResult, which reads its own fields.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>MABIIEntFinAccountQueryResult.java</> 
 * inquiry financial account information
 */
public class MABIIEntFinAccountQueryResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;
    
    // 对于json中的map
    private static final String SHOWLIST = "showList";
    
    /**
     * Created empty up front, so getShowList returns an empty list, not null, when the reply is
     * empty, lacks showList or fails to parse.
     */
    private List<MABIIShowListResult> showList = new ArrayList<MABIIShowListResult>();

    @Override
    public void parserResult( String str )
    {
 
        try
        {
            
            if(!TextUtils.isEmpty(str)){
                
                JSONObject jsonObject = new JSONObject( str );
                JSONArray listJSONArray = jsonObject.optJSONArray( SHOWLIST );
                // optJSONArray gives null when showList is absent or not an array, and the loop is
                // then skipped.
                if(listJSONArray != null){
                    MABIIShowListResult listModel = null;
                    for(int i = 0; i < listJSONArray.length(); i++){
                        listModel = new MABIIShowListResult();
                        JSONObject jsonMapObject = listJSONArray.optJSONObject( i );
                        listModel.parserJSONObject( jsonMapObject );
                        // Entries are appended in array order and the list is never cleared, so a
                        // second parserResult call adds to the first call's entries; a two-element
                        // array puts two results after any existing ones.
                        showList.add( listModel );
                    }
                }
            }
        }
        catch ( JSONException e )
        {
           LogUtil.i( Log.getStackTraceString( e ) );
        }
    }
    
    public List<MABIIShowListResult> getShowList(){
        return showList;
    }
    
}
