// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.Locale;

/** An image control: its value is an image file, shown from the drawable of the same name. */
public class WDChampImage extends WDChamp
{
	/** The drawable of an image file ("C:\\...\\close.png" is R.drawable.close), or 0. */
	public static int getIdImage(Context contexte, String fichier)
	{
		String nom = fichier.substring(Math.max(fichier.lastIndexOf('\\'), fichier.lastIndexOf('/')) + 1);
		int point = nom.lastIndexOf('.');
		nom = (point < 0 ? nom : nom.substring(0, point)).toLowerCase(Locale.ROOT);
		return nom.isEmpty() ? 0 : contexte.getResources().getIdentifier(nom, "drawable", contexte.getPackageName());
	}

	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int options, boolean haute, int qualite)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setParamAnimation(int type, int sens, boolean boucle, int duree, boolean auto, boolean inverse)
	{
	}

	public void setAnimationInitiale(boolean animation)
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		ImageView vue = new ImageView(contexte);
		vue.setScaleType(ImageView.ScaleType.FIT_XY);
		return vue;
	}

	@Override
	public void afficher(View vue, String valeur)
	{
		((ImageView) vue).setImageResource(getIdImage(vue.getContext(), valeur));
	}
}
