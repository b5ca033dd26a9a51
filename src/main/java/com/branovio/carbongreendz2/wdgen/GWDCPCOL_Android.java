/*
 * Gives the procedure collection static Android helpers: tinting switches, saving an EXIF-rotated
 * photo, requesting and releasing audio focus, opening location settings, reading power-save mode
 * and restyling the action bar and status bar. The shared instance brackets init, term and each
 * fWD_ wrapper between the base class's start and end calls. Audio focus goes through the static
 * AudioManager and listener, so a focus request must come before a release can succeed.
 */
package com.branovio.carbongreendz2.wdgen;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.FileOutputStream;

public class GWDCPCOL_Android extends WDCollProcAndroid
{
	private static final GWDCPCOL_Android ms_instance = new GWDCPCOL_Android();
	/**
	 * Fetched lazily by JAVA_DemandeFocusAudio and null until then; both the listener and the
	 * release path depend on it.
	 */
	public static AudioManager mAudioManager;
	

	/**
	 * Only a permanent loss reacts, by abandoning focus through the shared manager; transient
	 * losses, ducking and regained focus do nothing.
	 */
	static AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
            		mAudioManager.abandonAudioFocus(afChangeListener);
            		break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
                default:
            }
        }
    };
	
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}

	public final static GWDCPCOL_Android getInstance() 
	{
		return ms_instance;
	}
	
	/**
	 * Declares no globals, but initDeclarationCollection must still come before
	 * finDeclarationCollection to open and close the declaration phase.
	 */
	public static void init() 
	{
		// --> Code d'initialisation des variables globales de la collection de procedures
		ms_instance.initDeclarationCollection();
		
		finDeclarationCollection();
	}

	
	public static void term() 
	{
		ms_instance.initTerminaisonCollection();
		
		finTerminaisonCollection();
	}

	protected String getNomCollection() 
	{
		return "COL_Android";
	}

	/**
	 * Tints each direct child of the view at p_sChemin. Checked thumbs and tracks take p_sCouleur,
	 * unchecked thumbs take #E8E8E8 and unchecked tracks take #000000. Returns false when the path
	 * gives null or a view that is not a ViewGroup, when a colour fails to parse, or at the first
	 * child that is not a Switch, which leaves the earlier children already tinted.
	 */
	public static boolean JAVA_ChangeCouleurInterrupteur(String p_sChemin, String p_sCouleur)
	{
		try
		{
			// Fabrication ColorStateList pour le style des widgets
			int[][] states = new int[][] {
			new int[] { android.R.attr.state_checked },
				new int[] { -android.R.attr.state_checked }
			};

			int[] swColors = new int[] {
				Color.parseColor(p_sCouleur),
				Color.parseColor("#E8E8E8")
			};
			int[] thColors = new int[] {
				Color.parseColor(p_sCouleur),
				Color.parseColor("#000000")
			};

			ColorStateList swList = new ColorStateList(states, swColors);
			ColorStateList thList = new ColorStateList(states, thColors);

			// Application widget par widget
			ViewGroup vg = (ViewGroup)getView(p_sChemin);
			if (vg==null)
				return false;
			
			for (int i = 0; i < vg.getChildCount(); i++)
			{
				View v = vg.getChildAt(i);

				try
				{
					Switch sw = (Switch)v;
					sw.setThumbTintList(swList);
					sw.setTrackTintList(thList);
				}
				catch(Exception e)
				{
					Log.e("WM Sports", e.toString());
					return false;
				}
			}
			
			return true;
		}
		catch(Exception e)
		{
			Log.e("WM Sports", e.toString());
			return false;
		}
	}
	
	/**
	 * Writes the photo as a JPEG at quality 100, rotated by its EXIF orientation. For example,
	 * ORIENTATION_ROTATE_90 gives 90 degrees, so width and height swap; a normal or missing tag
	 * gives 0, so the pixels are only re-encoded. Returns false if decoding, writing or any other
	 * step fails.
	 */
	public static boolean JAVA_TraitePhotoExif(String p_sFichierLocal, String p_sFichierLocalTraite)
	{
		try
		{
			// Lecture de l'orientation de la photo
			ExifInterface exif = new ExifInterface(p_sFichierLocal);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			int degrees = (int) exifOrientationToDegrees(orientation);

			// Lecture de la photo sous Bitmap
			BitmapFactory.Options options = new BitmapFactory.Options();
			Bitmap bm = BitmapFactory.decodeFile(p_sFichierLocal, options);
			if (bm==null)
				return false;

			// Pivotement de la photo en fonction de l'orientation spécifiée
			Matrix mat = new Matrix();
			if (degrees > 0)
				mat.preRotate(degrees);
			Bitmap bmp = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), mat, true);
			if (bmp==null)
				return false;

			// Ecriture de la nouvelle photo
			boolean bResultat;
			try (FileOutputStream fos = new FileOutputStream(p_sFichierLocalTraite))
			{
				bResultat = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			}

			// With no rotation, createBitmap may return bm itself, so both bitmaps are recycled
			// only after compress has finished with bmp.
			bm.recycle();
			bmp.recycle();

			return bResultat;
		}
		catch(Exception e)
		{
			Log.e("WM Sports", e.toString());
			return false;
		}
	}

	/**
	 * Only the three pure rotation tags map to 90, 180 or 270; mirrored and unknown values give 0.
	 */
	public static float exifOrientationToDegrees(int exifOrientation)
	{
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90)
			return 90;
		
		else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180)
			return 180;
		
		else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270)
			return 270;

		return 0;
	}
	
	/**
	 * Requests transient focus on the music stream that lets other apps duck, using the shared
	 * listener. Returns true only when the request is granted, and false when the service is
	 * missing or anything throws.
	 */
	public static boolean JAVA_DemandeFocusAudio()
	{
		boolean bResultat = false;
		
		try
		{
			if (mAudioManager==null)
				mAudioManager = (AudioManager) getContexteApplication().getSystemService(Context.AUDIO_SERVICE);
			
			if (mAudioManager!=null)
			{
				 int nResultat = mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
				 
		         if (nResultat==AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
		        	 bResultat = true;
		    }
		    
		}
		catch(Exception e)
		{
			bResultat =false;
		}
		return bResultat;
	}
	
	/**
	 * Returns false only when JAVA_DemandeFocusAudio never obtained a manager or the call throws;
	 * otherwise it abandons focus and returns true whether or not focus was held.
	 */
	public static boolean JAVA_ArreteFocusAudio()
	{
		boolean bResultat = false;
		
		try
		{	
			if (mAudioManager!=null)
			{
				mAudioManager.abandonAudioFocus(afChangeListener);
					
				bResultat = true;
			}
		}
		catch(Exception e)
		{
			bResultat = false;
		}	
		
		return bResultat;
	}
	
	// -----------------------------------------------------------------------------
	// -- Activation GPS
	// -----------------------------------------------------------------------------
	public static void JAVA_ActiveGPS()
	{
		try
		{
			// --> Ouverture des parametres Android de GPS
			Intent callGPSSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			// Request code 1; any exception is only logged.
			getActiviteEnCours().startActivityForResult(callGPSSettingsIntent, 1);
		}
		catch(Exception e)
		{
			Log.e("WM Sports", e.toString());
		}
	}

	public static void fWD_jAVA_ActiveGPSWL()
	{
		ms_instance.initExecProcGlobale("JAVA_ActiveGPSWL");
		try
		{	
			JAVA_ActiveGPS();
		}
		finally 
		{
	        finExecProcGlobale();
	    }
	}
	
	/**
	 * The boolean keeps its initial value unless sysVersionAndroid(6) is at least 21; only then is
	 * it set from the power-save check.
	 */
	public static WDObjet fWD_economieEnergieActive()
	{
		WDObjet avReturn = null;
		ms_instance.initExecProcGlobale("EconomieEnergieActive");
		try
		{	
			avReturn = new WDBooleen();
			if (WDAPISys.sysVersionAndroid(6).opSupEgal(21))
				avReturn.setValeur(JAVA_isPowerSaveMode());
		}
		finally 
		{
	        finExecProcGlobale();
	    }
		return avReturn;
	}
	
	public static boolean JAVA_isPowerSaveMode()
	{
		PowerManager powerManager = (PowerManager) getActiviteEnCours().getSystemService(Context.POWER_SERVICE);
		// The short-circuit stops isPowerSaveMode, which needs API 21, from being called on older
		// systems.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && powerManager.isPowerSaveMode();
	}
	
	/**
	 * Looks up the framework view action_bar_container by name and sets its elevation to 0 on API
	 * 21 and later; a missing view is skipped.
	 */
	public static void JAVA_ActionBarSupprimeOmbre()
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) // API 21
		{
			int resId = getContexteApplication().getResources().getIdentifier("action_bar_container", "id", "android");

			View view = getActiviteEnCours().getWindow().getDecorView().findViewById(resId);

			if(view != null){
				view.setElevation(0);	
			}
		}
	}
	
	public static void JAVA_StatusBarChangeCouleurIcone()
	{	
		// Passe les boutons de la Status bar en couleur sombre
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
		{
			View decor = getActiviteEnCours().getWindow().getDecorView();
			// This replaces the decor view's whole flag set, so any other system UI flags set
			// earlier are cleared.
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
	
	
}
