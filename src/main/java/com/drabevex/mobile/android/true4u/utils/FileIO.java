/*
 * Saves and loads Java-serialized objects as files under the app's private files directory, in
 * true4u/data by default or in a caller-named true4u subfolder. The read and write methods are
 * static synchronized, so they share the FileIO class lock and never overlap; deleteFile takes no
 * lock and works only on the default folder. Reads catch every Throwable and return null, while
 * writes catch only IOException and then return false.
 */
package com.drabevex.mobile.android.true4u.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileIO {

    /**
     * Default subfolder inside folderName, used by the methods that take no folder argument.
     */
    private final static String folderName2 = "data";
    private final static String folderName = "true4u";

    /**
     * Returns true only after the object was fully written; a null object writes nothing and
     * returns false. The object graph must be Serializable, since a NotSerializableException is an
     * IOException and ends in false.
     */
    public synchronized static boolean writeObject(Context context, Object object, String file_name){

        boolean check = false;
        try {Log.v("meffload", "writeObject - start");

            if (object != null) {
            	File folderg = new File(context.getFilesDir()+File.separator+folderName+"/"+folderName2);
				// Creates true4u/data on first use and does nothing when it already exists.
				folderg.mkdirs();
				
				File f = new File(folderg, file_name);
                
                // Opening the stream truncates any existing file, so a failed write leaves an
                // empty or partial file behind.
                FileOutputStream fos = new FileOutputStream(f);
                try {
                    ObjectOutputStream os = new ObjectOutputStream(fos);
                    os.writeObject(object);
                    os.close();
                } finally {
                    fos.close();
                }

                Log.v("meffload", "writeObject - fin");

                check = true;
            }
        } catch (IOException e) {
            Log.v("meffload", "writeObject - error");
            e.printStackTrace();
        }

        return check;
    }
    /**
     * Same as the three-argument writeObject, but into files/true4u/<folderNamei>.
     */
    public synchronized static boolean writeObject(Context context, Object object, String file_name, String folderNamei){

        boolean check = false;
        try {
            Log.v("meffload", "writeObject - start");

            if (object != null) {
            	File folderg = new File(context.getFilesDir()+File.separator+folderName+"/"+folderNamei);
				folderg.mkdirs();
				
				File f = new File(folderg, file_name);
                
                FileOutputStream fos = new FileOutputStream(f);
                try {
                    ObjectOutputStream os = new ObjectOutputStream(fos);
                    os.writeObject(object);
                    os.close();
                } finally {
                    fos.close();
                }

                Log.v("meffload", "writeObject - fin");

                check = true;
            }
        } catch (IOException e) {
            Log.v("meffload", "writeObject - error");
            e.printStackTrace();
        }

        return check;
    }
    /**
     * Returns the stored object, or null when the file is missing, unreadable, or holds a class
     * that cannot be loaded; callers must cast the result.
     */
    public synchronized static Object readObject(Context context, String file_name) {

        Object obj = null;
        try {
        	File folderg = new File(context.getFilesDir()+File.separator+folderName+"/"+folderName2);
			// Creates the folder even on reads, so a first read on a fresh install fails only on
			// the missing file.
			folderg.mkdirs();
			
			File f = new File(folderg, file_name);
        	Log.v("meffload", "TOOL Load str : "+f.getPath());
        	
            FileInputStream fis = new FileInputStream(f);
            try {
                ObjectInputStream is = new ObjectInputStream(fis);
                obj = is.readObject();
                is.close();
            } finally {
                fis.close();
            }
            Log.v("meffload", "TOOL Load fin : "+f.getPath()+" : "+obj);
       } catch (Throwable e) {
           e.printStackTrace();
       }
       
       return obj;
   }
    /**
     * Counterpart of the four-argument writeObject, reading from the caller-named subfolder.
     */
    public synchronized static Object readObject(Context context, String file_name, String folderNamei) {

        Object obj = null;
        try {
        	File folderg = new File(context.getFilesDir()+File.separator+folderName+"/"+folderNamei);
			folderg.mkdirs();
			
			File f = new File(folderg, file_name);
        	Log.v("meffload", "TOOL Load str : "+f.getPath());
        	
            FileInputStream fis = new FileInputStream(f);
            try {
                ObjectInputStream is = new ObjectInputStream(fis);
                obj = is.readObject();
                is.close();
            } finally {
                fis.close();
            }
            Log.v("meffload", "TOOL Load fin : "+f.getPath()+" : "+obj);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return obj;
   }
    /**
     * Deletes the named file in files/true4u/data. Returns true if the delete succeeded. Unlike
     * the methods above, this one is not synchronized.
     */
    public static boolean deleteFile(String filename, Context context)
    {
        // Same folder as the two-argument readObject and the three-argument writeObject.
        File folderg = new File(context.getFilesDir()+File.separator+folderName+"/"+folderName2);
        folderg.mkdirs();

        boolean isDel = false;
        // False when the folder could not be made; delete itself also returns false for a missing
        // file.
        if (folderg.isDirectory())
        {
        	isDel = new File(folderg, filename).delete();
        }
    	
    	return isDel;
    }
}
