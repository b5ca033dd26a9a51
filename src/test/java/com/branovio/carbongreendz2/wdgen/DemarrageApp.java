/*
 * Starts the app the way the launcher would, under Robolectric on a 360×640 dp screen, then
 * reports the window that ends up in front. The package manager's launch intent names the activity
 * class, and setup() takes that activity through create, start and resume. Idling the main looper
 * then runs the work that start-up queued. After that, WDProjet is asked for the current window,
 * and each visible control is printed with a one-line description from decrire. Finally the decor
 * view is drawn into an ARGB bitmap and saved as target/<window name>.png.
 */
package com.branovio.carbongreendz2.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;


import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (the manifest's launcher activity, under Robolectric), prints what
 * the screen shows and writes it to target/ as a PNG. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class DemarrageApp
{
	@Test
	public void demarrer() throws Exception
	{
		Context contexte = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
		// and the next line would then fail with a NullPointerException.
		Intent lanceur = contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName());
		// asSubclass makes the run fail with ClassCastException if the launcher component is not
		// an Activity.
		Class<? extends Activity> classe = Class.forName(lanceur.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the decor view is laid
		// out before it is measured for the bitmap.
		Activity activite = Robolectric.buildActivity(classe, lanceur).setup().get();
		// Runs everything start-up posted to the main looper, so the window read next is the one
		// in front once that work is done.
		shadowOf(Looper.getMainLooper()).idle();

		WDFenetre fenetre = WDProjet.getProjetCourant().getFenetreEnCours();
		System.out.println("Fenêtre : " + fenetre.getNom());
		System.out.println("Titre : " + activite.getTitle());
		for (WDChamp champ : fenetre.getChamps())
		{
			View vue = champ.getVue();
			// Controls without a view, or with an INVISIBLE or GONE one, are left out of the
			// listing.
			if (vue != null && vue.getVisibility() == View.VISIBLE)
			{
				System.out.println("  " + champ.getNom() + " : " + decrire(vue));
			}
		}

		View ecran = activite.getWindow().getDecorView();
		// createBitmap throws IllegalArgumentException for a width or height of 0, so this depends
		// on setup() having laid the decor view out at the configured size.
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		// FileOutputStream throws FileNotFoundException when there is no target directory under
		// the working directory.
		File fichier = new File("target", fenetre.getNom() + ".png");
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			// For PNG the quality argument is ignored, because the format is lossless.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		System.out.println("Écran : " + fichier.getAbsolutePath());
	}

	/**
	 * Checks CompoundButton before TextView because a CompoundButton is also a TextView; without
	 * that order a checked switch would print its label instead of "activé". Line breaks in text
	 * become " / ", so "a\nb" prints as "a / b" and each control stays on one line. A WebView that
	 * has loaded no page has a null URL, which prints as "page null".
	 */
	private static String decrire(View vue)
	{
		if (vue instanceof CompoundButton)
		{
			return ((CompoundButton) vue).isChecked() ? "activé" : "désactivé";
		}
		if (vue instanceof TextView)
		{
			return "\"" + ((TextView) vue).getText().toString().replace("\n", " / ") + "\"";
		}
		if (vue instanceof ImageView)
		{
			return "image affichée";
		}
		if (vue instanceof WebView)
		{
			return "page " + ((WebView) vue).getUrl();
		}
		return vue.getClass().getSimpleName();
	}
}
