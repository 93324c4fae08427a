/*
 * Two console entry points for trying helpers by hand. main2 passes a mixed Thai and English
 * string through AES256 encrypt and then decrypt, printing each stage. main builds AppLinkModel
 * objects from two app-scheme links, one carrying an id query and one with none.
 */
package com.drabevex.mobile.android.true4u;

import com.drabevex.mobile.android.true4u.models.AppLinkModel;
import com.drabevex.mobile.android.true4u.utils.AES256;

public class MainTest {

    public static void main2(final String[] args) {
        String myAES256 = "จั่นเจาเจ้า AES256 haha ท่านเป่า 2016!!";
        System.out.println("myAES256 = " + myAES256);

        String myEncryAES256 = AES256.encrypt(myAES256);
        System.out.println("myEncryAES256 = " + myEncryAES256);

        String myDecryAES256 = AES256.decrypt(myEncryAES256);
        System.out.println("myDecryAES256 = " + myDecryAES256);
    }


    public static void main(String []args){
        String url1 = "true4u://program?id=12";
        String url2 = "true4u://news";

        AppLinkModel appLinkModel1 = new AppLinkModel(url1 ) ;
        AppLinkModel appLinkModel2 = new AppLinkModel(url2 ) ;
    }
}
