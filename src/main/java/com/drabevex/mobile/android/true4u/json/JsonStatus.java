/*
 * Holds a server status envelope parsed from a JSON string. Both readers copy the same ten string
 * fields through MWZJsonObject.getString, which gives empty strings for missing keys. They differ
 * only in data: readJson copies a nested object, while readJsonForDecrypt decrypts the string
 * value through Helper, keeps that text in d_data and parses it.
 */
package com.drabevex.mobile.android.true4u.json;

import com.drabevex.mobile.android.true4u.utils.Helper;

import java.io.Serializable;

public class JsonStatus implements Serializable {
    public String  status;
    public String  friendly_msg_en;
    public String  friendly_msg_th;
    public String  error_code;
    public String  error_name;
    public String  warning_code;
    public String  warning_name;
    public String force_logout;
    public String encryption;
    public String no_data_msg;
    public MWZJsonObject data;
    public String d_data;

    /**
     * If the input is not valid JSON, the outer catch leaves every field at its prior value, which
     * is null on a new instance.
     */
    public void readJson(String strJsonObject) {
        try {
            MWZJsonObject obj = new MWZJsonObject(strJsonObject);

            try {
                status = obj.getString("status");
                friendly_msg_en = obj.getString("friendly_msg_en");
                friendly_msg_th = obj.getString("friendly_msg_th");
                error_code = obj.getString("error_code");
                error_name = obj.getString("error_name");
                warning_code = obj.getString("warning_code");
                warning_name = obj.getString("warning_name");
                force_logout = obj.getString("force_logout");
                encryption = obj.getString("encryption");
                no_data_msg = obj.getString("no_data_msg");

            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // A missing or non-object data entry yields an empty object rather than null,
                // because the overridden getJSONObject never throws.
                data = new MWZJsonObject(obj.getJSONObject("data"));
            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void readJsonForDecrypt(String strJsonObject) {
        try {
            MWZJsonObject obj = new MWZJsonObject(strJsonObject);

            try {
                status = obj.getString("status");
                friendly_msg_en = obj.getString("friendly_msg_en");
                friendly_msg_th = obj.getString("friendly_msg_th");
                error_code = obj.getString("error_code");
                error_name = obj.getString("error_name");
                warning_code = obj.getString("warning_code");
                warning_name = obj.getString("warning_name");
                force_logout = obj.getString("force_logout");
                encryption = obj.getString("encryption");
                no_data_msg = obj.getString("no_data_msg");

            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // A missing data key passes an empty string to the decryptor; any failure here or
                // in parsing leaves data unset, while d_data may already hold the decrypted text.
                d_data = Helper.decryptAPITrue4U(obj.getString("data")); //decrypt

                data = new MWZJsonObject(d_data);
            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
