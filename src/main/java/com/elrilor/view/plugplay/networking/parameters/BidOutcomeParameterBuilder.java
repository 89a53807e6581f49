/*
 * Adds bid-outcome query parameters to an endpoint URL. The constructor stores the transaction
 * state, price, result, delta and timeout, and appendBuilderParameters writes them under the short
 * keys held in the name fields. The result enum is turned into a one-character code through
 * description.
 */
package com.elrilor.view.plugplay.networking.parameters;

import android.text.TextUtils;

import com.elrilor.view.plugplay.utils.helpers.Utils;

public class BidOutcomeParameterBuilder  extends ParameterBuilder{

    /**
     * Query keys, which appendBuilderParameters appends in the order ts, br, bp, bd, bt.
     */
    private String transactionState = "ts";
    private String bidResult = "br";
    private String bidPrice = "bp";
    private String bidDelta = "bd";
    private String bidTimeout = "bt";

    private String ts;
    private String price;
    private BidOutcomeResult result;
    private long delta;
    private int timeout;

    public BidOutcomeParameterBuilder (String ts,String price,BidOutcomeResult result,long delta,int timeout){
        this.ts = ts;
        this.price = price;
        this.result = result;
        this.delta = delta;
        this.timeout = timeout;
    }

    public enum BidOutcomeResult{
        PriceDetermined{
            @Override
            public String toString() {
                return "p";
            }
        },
        NoFill{
            @Override
            public String toString() {
                return "0";
            }
        },
        Timeout{
            @Override
            public String toString() {
                return "t";
            }
        }
    };

    /**
     * Maps a result to its toString code, so Timeout gives "t"; the return after the switch yields
     * the NoFill code "0" when no case returns.
     */
    public static String description(BidOutcomeResult result){
        switch (result){
            case PriceDetermined:
                return BidOutcomeResult.PriceDetermined.toString();
            case NoFill:
                return BidOutcomeResult.NoFill.toString();
            case Timeout:
                return BidOutcomeResult.Timeout.toString();
        }
        return BidOutcomeResult.NoFill.toString();
    }


    @Override
    public String appendBuilderParameters(String endPointURL) {
        // The transaction state is skipped when null or empty, while every other key is always
        // appended: the price is passed as given, and delta and timeout are passed as decimal
        // strings, so a delta of 150 becomes "150".
        if (!TextUtils.isEmpty(ts))
            endPointURL = Utils.appendQueryStringParameter(endPointURL, transactionState, ts);

        endPointURL = Utils.appendQueryStringParameter(endPointURL, bidResult, description(result));
        endPointURL = Utils.appendQueryStringParameter(endPointURL, bidPrice, price);
        endPointURL = Utils.appendQueryStringParameter(endPointURL, bidDelta, String.valueOf(delta));
        endPointURL = Utils.appendQueryStringParameter(endPointURL, bidTimeout, String.valueOf(timeout));

        return endPointURL;
    }
}
