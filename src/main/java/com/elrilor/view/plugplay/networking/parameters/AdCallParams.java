package com.elrilor.view.plugplay.networking.parameters;

import android.text.TextUtils;

import com.elrilor.view.plugplay.models.openrtb.bidRequests.App;
import com.elrilor.view.plugplay.models.openrtb.bidRequests.BaseBid;
import com.elrilor.view.plugplay.models.openrtb.bidRequests.Device;
import com.elrilor.view.plugplay.models.openrtb.bidRequests.Imp;
import com.elrilor.view.plugplay.models.openrtb.bidRequests.User;
import com.elrilor.view.plugplay.models.openrtb.bidRequests.imps.Banner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This class represent the OpanRTB parameters used to make an ad call for AdUnits
 */
public class AdCallParams extends BaseBid{
    /**
     * Denotes that the Impression must be fulfilled by an
     * interstitial (true) or banner (false) ad.
     */
    private int instl = -1;


    /***
     * API frameworks for this impression.
     */

    private Banner banner;

    private int[] api = null;
    private JSONObject jsonObject;
    /**
     * Keywords or content tags related to the application. To be
     * space delimited.
     */
    private String keywords = null;

    /**
     * Year of birth as a 4-digit integer.
     */
    private int yob = -1;

    /**
     * Gender: "M": male, "F" female, "O": other.
     */
	private String gender = null;

    private Imp imp;
    /** List of impressions. */
    private ArrayList<Imp> imps = new ArrayList<>();

    private App app = null;

    private User user = null;

	public Device device = null;

	/**
     * Preporty used for setting interstial
     * Setting instrial
     * @param instl - an integer
     */

    public void setInterstialKey(final int instl){
        this.instl=instl;
    }

    /**
     * Sets the supported MRAID versions.
     * @param api - array of integer
     */


    public void setSupportedMraidVersion(final int[] api){
        this.api = api;
    }

    /**
     * Preporty for Keywords or content tags related to the application.
     * To be  space delimited.
     * @param keywords - String type
     */
    public void setAppKeywords(final String keywords){
        this.keywords = keywords;
    }

    /**
     * Preporty for setting Year of birth as a 4-digit integer.
     * setting a new value or changing the user year of birth.
     * @param yob
     */
    public void setUserBirthYear(final int yob){
        this.yob = yob;
    }

    /**
     * Used for setting the User Gender
     * "M": male, "F" female, "O": other.
     * @param gender - String type
     *
     */
    public void setUserGender(final String gender){
        this.gender = gender;
    }


    /**
     * Builds the JSON representation of the ad call parameters.
     * @return the ad call parameters as a JSON object
     */

    public JSONObject getJsonObject() throws JSONException {
        // A new JSON object is built on every call, so nothing written by an earlier call is
        // carried over.
        jsonObject = new JSONObject();

        // -1 means the interstitial flag was never set. In that case no Imp is created just for
        // it.
        if (this.instl!=-1){
            if (imp==null){
                imp = new Imp();
            }
            imp.instl = this.instl;
        }

        // Set supported MRAID versions
        if (api!=null && api.length>0) {
                // The Banner is created only when at least one API framework value is given, so an
                // empty array leaves the banner out.
                if (banner==null){
                    banner = new Banner();
                }
                banner.api = api;
        }

        // Whenever there is a banner, it must hang off an Imp. One is created if the interstitial
        // flag did not already create it.
        if (banner!=null) {
            if (imp==null){
                imp = new Imp();
            }
            imp.banner = banner;
        }
        if (imp!=null && !imps.contains(imp)){
            imps.add(imp);
        }

        // A null or empty gender does not create a User. With yob also -1, the "user" object stays
        // null.
        if(!TextUtils.isEmpty(gender)) {
            if (user == null) {
                user = new User();
            }
            user.gender = this.gender;
        }
        // Update User.yob with the user's year of birth.
        if (this.yob != -1) {
            if (user == null) {
                user = new User();
            }
            user.yob = this.yob;
        }

        // Update App.keywords with the app keywords.
        if (!TextUtils.isEmpty(keywords)) {
            if (app == null) {
                app = new App();
            }
            app.keywords = this.keywords;
        }

        JSONArray jsonArray = null;
        // The "imp" key is written only when at least one impression exists.
        if (imps != null && imps.size() > 0) {
            jsonArray = new JSONArray();
            for (Imp imp: imps){
                jsonArray.put(imp.getJsonObject());
            }
            toJSON(jsonObject,"imp",jsonArray);
        }

        toJSON(jsonObject,"app",app!=null?app.getJsonObject():null);

        toJSON(jsonObject,"user",user!=null?user.getJsonObject():null);

		// A new Device replaces whatever was assigned to the public field before this call.
		device = new Device();
		toJSON(jsonObject,"device",device!=null? device.getJsonObject(): null);


        return jsonObject;
    }


}
