/*
 * Drives Main through Robolectric the way a user would. Each test builds a fresh activity, clicks
 * views found by their position in the hierarchy or by id, and then idles the main looper so the
 * click's effects land before anything is asserted. The list screen holds the banner, the logo and
 * one button per entry of main.sources. Tapping a button swaps in a phrase screen whose R.id.frase
 * text must match that entry, and back returns to the list.
 */
package com.example.sistemafrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.frasesinteligentes.sistemafrases.R;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private Main main;
	/**
	 * Index of the last phrase, recomputed in each test from the fresh activity's sources.
	 */
	private int ultima;

	@Before
	public void iniciar() {
		main = Robolectric.buildActivity(Main.class).setup().get();
		ultima = main.sources.length - 1;
	}

	private TableLayout lista() {
		ViewGroup content = main.findViewById(android.R.id.content);
		// The list is reached by position: the content's first child must be a ScrollView that
		// wraps the TableLayout, so any change to that nesting breaks every test with a
		// ClassCastException.
		return (TableLayout) ((ScrollView) content.getChildAt(0)).getChildAt(0);
	}

	// The banner and the logo come first, then one row per phrase.
	private Button botao(int i) {
		return (Button) ((TableRow) lista().getChildAt(i + 2)).getChildAt(0);
	}

	private void tocar(View v) {
		v.performClick();
		// This runs the work the click posted to the main thread; without it the screen may not
		// have switched yet when the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tocar(int id) {
		tocar(main.findViewById(id));
	}

	private String frase() {
		return ((TextView) main.findViewById(R.id.frase)).getText().toString();
	}

	private boolean teclaVoltar() {
		// The handler is called directly instead of dispatching the event, so its boolean result,
		// true when the key was handled, can be asserted.
		return main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void listaMostraBannerLogoEUmBotaoPorFrase() {
		assertTrue(lista().getChildAt(0) instanceof PublisherAdView);
		assertTrue(lista().getChildAt(1) instanceof ImageView);
		assertEquals(main.sources.length + 2, lista().getChildCount());
		for (int i = 0; i <= ultima; i++) {
			assertEquals(main.sources[i], botao(i).getText().toString());
			assertEquals(Color.WHITE, botao(i).getCurrentTextColor());
		}
	}

	@Test
	public void botaoAbreSuaFrase() {
		tocar(botao(5));
		assertEquals(main.sources[5], frase());
	}

	@Test
	public void proximoAvancaEDaUltimaVaiParaPrimeira() {
		tocar(botao(3));
		tocar(R.id.proximo);
		assertEquals(main.sources[4], frase());
		tocar(R.id.voltar);
		// With ten phrases, for example, next from index 9 must give index 0.
		tocar(botao(ultima));
		tocar(R.id.proximo);
		assertEquals(main.sources[0], frase());
	}

	@Test
	public void anteriorVoltaEDaPrimeiraVaiParaUltima() {
		tocar(botao(3));
		tocar(R.id.anterior);
		assertEquals(main.sources[2], frase());
		tocar(R.id.voltar);
		tocar(botao(0));
		// Previous from index 0 must wrap around to ultima.
		tocar(R.id.anterior);
		assertEquals(main.sources[ultima], frase());
	}

	@Test
	public void aleatoriaMostraFrasesDaLista() {
		tocar(botao(0));
		Set<String> vistas = new HashSet<>();
		for (int i = 0; i < 20; i++) {
			tocar(R.id.random);
			vistas.add(frase());
		}
		assertTrue(Arrays.asList(main.sources).containsAll(vistas));
		// Checks that the 20 taps did not all land on the same phrase.
		assertTrue(vistas.size() > 1);
	}

	@Test
	public void voltarMostraListaEOutraFraseAbre() {
		tocar(botao(1));
		tocar(R.id.voltar);
		// A null lookup shows that the phrase view has left the hierarchy, because the list
		// replaced it.
		assertNull(main.findViewById(R.id.frase));
		tocar(botao(7));
		assertEquals(main.sources[7], frase());
	}

	@Test
	public void teclaVoltarNaFraseMostraLista() {
		tocar(botao(2));
		assertTrue(teclaVoltar());
		assertNull(main.findViewById(R.id.frase));
		// Back on a phrase is consumed and must not finish the activity.
		assertFalse(main.isFinishing());
		tocar(botao(4));
		assertEquals(main.sources[4], frase());
	}

	@Test
	public void teclaVoltarNaListaPerguntaAntesDeSair() {
		assertTrue(teclaVoltar());
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sair", shadowOf(dialogo).getTitle().toString());
		assertEquals("Voc\u00ea deseja realmente sair?", shadowOf(dialogo).getMessage().toString());
		// Negative dismisses the dialog and keeps the activity. The second back press is then
		// confirmed with positive, which must start finishing.
		tocar(dialogo.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertFalse(dialogo.isShowing());
		assertFalse(main.isFinishing());
		teclaVoltar();
		tocar(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(main.isFinishing());
	}

	@Test
	public void menuDeOpcoesInfla() {
		// A PopupMenu supplies a real Menu instance to pass to the handler.
		Menu menu = new PopupMenu(main, lista()).getMenu();
		assertTrue(main.onCreateOptionsMenu(menu));
	}

	@Test
	public void mensagemExibirMostraTituloETexto() {
		main.mensagemExibir("T\u00edtulo", "Texto");
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("T\u00edtulo", shadowOf(dialogo).getTitle().toString());
		assertEquals("Texto", shadowOf(dialogo).getMessage().toString());
		tocar(dialogo.getButton(DialogInterface.BUTTON_NEUTRAL));
		assertFalse(dialogo.isShowing());
	}
}
