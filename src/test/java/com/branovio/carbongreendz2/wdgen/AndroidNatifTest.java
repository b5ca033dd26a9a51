/*
 * Each test starts FEN_Main's activity under Robolectric, which builds the project with its
 * database, globals and collections. The procedures of COL_Android and COL_UI therefore run
 * against an open window. Results are checked on the Android side through shadows: the view tree,
 * a decoded bitmap, the audio and power managers, and the activities started.
 */
package com.branovio.carbongreendz2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** COL_Android's native procedures and UIInitFenetre, run from an open window of the app. */
@RunWith(RobolectricTestRunner.class)
public class AndroidNatifTest
{
	private Activity m_main;

	@Before
	public void lancer()
	{
		// setup() takes the activity through create, start and resume, so FEN_Main is open before
		// each test.
		m_main = Robolectric.buildActivity(GWDFFEN_Main.WDActiviteFenetre.class).setup().get();
	}

	@Test
	public void changeCouleurInterrupteurTeinteLeSwitchDeLaLigneEnCours()
	{
		// One centre with video 1 is written straight into SQLite before the list opens, so the
		// list has exactly one row to tint.
		SQLiteDatabase.openDatabase(m_main.getDatabasePath("Carbon_Green_dz.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)
			.execSQL("INSERT INTO centre (code_centre, video) VALUES ('C01', 1)");
		Activity liste = Robolectric.buildActivity(GWDFFEN_Liste_centres_admin.WDActiviteFenetre.class).setup().get();
		// The path is the window name, then ZR_model, then the switch control.
		String chemin = "FEN_Liste_centres_admin.ZR_model.INT_actif";

		assertTrue(GWDCPCOL_Android.JAVA_ChangeCouleurInterrupteur(chemin, GWDCPCOL_UI.vWD_COUL_INTERRUPTEUR_NATIFS.getString()));
		ViewGroup contenu = (ViewGroup) ((ViewGroup) liste.findViewById(android.R.id.content)).getChildAt(0);
		// Walks from the content view through the scroll view and the row layout to the first row.
		ViewGroup ligne = (ViewGroup) ((ViewGroup) ((ViewGroup) contenu.getChildAt(0)).getChildAt(0)).getChildAt(0);
		// The switch is the only child of the row's fifth child.
		Switch interrupteur = (Switch) ((ViewGroup) ligne.getChildAt(4)).getChildAt(0);
		// Checks the tint for the checked state against the colour taken from COL_UI.
		assertEquals(Color.parseColor("#F50057"), interrupteur.getThumbTintList().getColorForState(new int[] { android.R.attr.state_checked }, 0));

		// The call returns false for a colour string that does not parse, for an unknown control,
		// and for a control that is not a switch.
		assertFalse(GWDCPCOL_Android.JAVA_ChangeCouleurInterrupteur(chemin, "rose"));
		assertFalse(GWDCPCOL_Android.JAVA_ChangeCouleurInterrupteur("FEN_Liste_centres_admin.ZR_model.INT_inconnu", "#F50057"));
		assertFalse(GWDCPCOL_Android.JAVA_ChangeCouleurInterrupteur("FEN_Liste_centres_admin.ZR_model.LIB_code", "#F50057"));
	}

	/**
	 * Native graphics mode makes the JPEG really encode and decode, so the sizes checked below
	 * reflect actual pixels.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void traitePhotoExifRedresseLaPhoto() throws IOException
	{
		File photo = new File(m_main.getCacheDir(), "photo.jpg");
		File redressee = new File(m_main.getCacheDir(), "redressee.jpg");
		try (FileOutputStream sortie = new FileOutputStream(photo))
		{
			// A blank 40 by 20 JPEG, whose EXIF tag is then set to say it must be turned 90
			// degrees.
			Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, sortie);
		}
		ExifInterface exif = new ExifInterface(photo.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();

		assertTrue(GWDCPCOL_Android.JAVA_TraitePhotoExif(photo.getPath(), redressee.getPath()));
		Bitmap resultat = BitmapFactory.decodeFile(redressee.getPath());
		// After the rotation, width and height swap: 40 by 20 becomes 20 by 40.
		assertEquals(20, resultat.getWidth());
		assertEquals(40, resultat.getHeight());

		File texte = new File(m_main.getCacheDir(), "texte.jpg");
		try (FileOutputStream sortie = new FileOutputStream(texte))
		{
			sortie.write("pas une image".getBytes());
		}
		// A file that is not an image makes the procedure return false.
		assertFalse(GWDCPCOL_Android.JAVA_TraitePhotoExif(texte.getPath(), redressee.getPath()));
	}

	@Test
	public void leFocusAudioEstDemandeSurLaMusiqueEtAbandonne()
	{
		// Abandoning before any request returns false; after a granted request on the music
		// stream, abandoning returns true.
		assertFalse(GWDCPCOL_Android.JAVA_ArreteFocusAudio());
		assertTrue(GWDCPCOL_Android.JAVA_DemandeFocusAudio());
		AudioManager audio = (AudioManager) m_main.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(AudioManager.STREAM_MUSIC, shadowOf(audio).getLastAudioFocusRequest().streamType);
		assertTrue(GWDCPCOL_Android.JAVA_ArreteFocusAudio());
	}

	@Test
	public void economieEnergieSuitLeModeDAndroid()
	{
		PowerManager energie = (PowerManager) m_main.getSystemService(Context.POWER_SERVICE);
		// The procedure follows the power manager's current mode on each call, as the flip between
		// the two checks shows.
		shadowOf(energie).setIsPowerSaveMode(true);
		assertTrue(GWDCPCOL_Android.fWD_economieEnergieActive().getBoolean());
		shadowOf(energie).setIsPowerSaveMode(false);
		assertFalse(GWDCPCOL_Android.fWD_economieEnergieActive().getBoolean());
	}

	@Test
	public void activeGPSOuvreLesReglagesDeLocalisation()
	{
		GWDCPCOL_Android.fWD_jAVA_ActiveGPSWL();
		// The settings screen is started for a result, with the location-source settings action.
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(m_main).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void uiInitFenetreOteLOmbreEtEclaircitLesIcones()
	{
		View decor = m_main.getWindow().getDecorView();
		View barre = decor.findViewById(m_main.getResources().getIdentifier("action_bar_container", "id", "android"));
		// A nonzero elevation is set first so the test can see it cleared.
		barre.setElevation(8);

		GWDCPCOL_UI.fWD_uIInitFenetre();
		assertEquals(0, barre.getElevation(), 0);
		// Without an argument the light-status-bar flag is left clear; passing true sets it.
		assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		GWDCPCOL_UI.fWD_uIInitFenetre(new WDBooleen(true));
		assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}
}
