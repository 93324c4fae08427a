package com.drabevex.mobile.android.true4u.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * BaseKobActivity that can get a photo from the camera or the gallery. The picked or taken photo
 * is cropped to a centred square of CROP_SIZE pixels, written as a JPEG file and handed to
 * resultImage. This base has no views of its own, so initView and initEvent do nothing.
 */
public abstract class BaseKobCropActivity extends BaseKobActivity {

	private static final int REQUEST_TAKE_PHOTO = 5001;
	private static final int REQUEST_CHOOSE_LIB = 5002;
	private static final int CROP_SIZE = 400;

	/**
	 * Receives the cropped photo and the path of its JPEG file.
	 */
	public abstract void resultImage(String path, Bitmap photo);

	@Override
	public void initEvent() {
	}

	@Override
	public void initView() {
	}

	/**
	 * The camera writes the full-size photo to a fixed file, so the path is the same after this
	 * activity is recreated.
	 */
	private File getTakePhotoFile() {
		return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo.jpg");
	}

	public void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTakePhotoFile()));
		startActivityForResult(intent, REQUEST_TAKE_PHOTO);
	}

	public void chooseLib() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_CHOOSE_LIB);
	}

	/**
	 * A cancelled pick, or a photo that can't be read, hands nothing back.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		Uri uri = null;
		if (requestCode == REQUEST_TAKE_PHOTO) {
			uri = Uri.fromFile(getTakePhotoFile());
		} else if (requestCode == REQUEST_CHOOSE_LIB && data != null) {
			uri = data.getData();
		}
		if (uri == null) {
			return;
		}
		try {
			Bitmap photo = cropImage(uri);
			if (photo != null) {
				File f = new File(getCacheDir(), "crop_photo.jpg");
				FileOutputStream out = new FileOutputStream(f);
				photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
				resultImage(f.getAbsolutePath(), photo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decodes the image at the smallest power-of-two reduction that keeps its short side at
	 * least CROP_SIZE, then takes the centred square and scales it to CROP_SIZE x CROP_SIZE.
	 */
	private Bitmap cropImage(Uri uri) throws Exception {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = getContentResolver().openInputStream(uri);
		BitmapFactory.decodeStream(in, null, options);
		in.close();

		int side = Math.min(options.outWidth, options.outHeight);
		int sample = 1;
		while (side / (sample * 2) >= CROP_SIZE) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		in = getContentResolver().openInputStream(uri);
		Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
		in.close();
		if (bitmap == null) {
			return null;
		}

		side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
				(bitmap.getHeight() - side) / 2, side, side);
		return Bitmap.createScaledBitmap(square, CROP_SIZE, CROP_SIZE, true);
	}
}
