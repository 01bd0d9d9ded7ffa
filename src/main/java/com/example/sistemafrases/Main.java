/*
 * Shows a fixed set of Portuguese quotes in one activity with two screens: a scrolling list where
 * each quote is a button, and a detail screen that shows one quote with back, previous, next and
 * random buttons. inicioSistema builds the list in code, and apresentacaoFrase fills the detail
 * layout; both replace the activity's content view, and each screen carries an ad banner. The
 * fields flag and definitivo record which screen is showing and whether the detail layout is
 * already inflated. The back key and the navigation buttons read them to decide whether to rebuild
 * or reuse views. Moving through quotes wraps around at both ends of the array.
 */
package com.example.sistemafrases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.frasesinteligentes.sistemafrases.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Random;

public class Main extends Activity {
	/**
	 * Screen marker: 0 while the list is showing, 1 while a single quote is showing. onKeyDown
	 * reads it to choose between going back to the list and asking to exit.
	 */
	Integer flag;
	/**
	 * The order of this array is the order of the list buttons, and an index into it is what the
	 * detail screen navigates by. Some texts appear more than once, and each copy gets its own
	 * button and index.
	 */
	String [] sources = {"Escuta e ser\u00e1s s\u00e1bio. O come\u00e7o da sabedoria \u00e9 o sil\u00eancio.",
			"O que \u00e9 pior: chegar ao fundo do po\u00e7o ou continuar caindo? ",
		    "Qualquer fracassado lhe dir\u00e1 que sucesso n\u00e3o passa de sorte. ",
		    "A vantagem da honestidade \u00e9 que a concorr\u00eancia \u00e9 pequena. ",
		    "Transportai um punhado de terra todos os dias e fareis uma montanha.",
		    "O verdadeiro hero\u00edsmo consiste em persistir por mais um momento quando tudo parece perdido.",
		    "O caminho do sucesso n\u00e3o \u00e9 fazer uma coisa 100 por cento melhor, mas fazer 100 coisas um por cento melhor. ",
		    "Escolhe um trabalho de que gostes, e n\u00e3o ter\u00e1s que trabalhar nem um dia na tua vida.",
		    "H\u00e1 sempre alguma loucura no amor. Mas h\u00e1 sempre um pouco de raz\u00e3o na loucura.",
		    "O ignorante afirma, o s\u00e1bio duvida, o sensato reflete.",
		    "Para conhecermos os amigos \u00e9 necess\u00e1rio passar pelo sucesso e pela desgra\u00e7a. No sucesso, verificamos a quantidade e, na desgra\u00e7a, a qualidade.",
		    "Triste \u00e9poca! \u00c9 mais f\u00e1cil desintegrar um \u00e1tomo do que um preconceito.",
		    "O que \u00e9 um amigo? Uma \u00fanica alma habitando dois corpos.",
		    "O mundo \u00e9 um lugar perigoso de se viver, n\u00e3o por causa daqueles que fazem o mal, mas sim por causa daqueles que observam e deixam o mal acontecer.",
		    "Se quiser que os seus sonhos tornem-se realidade, acorde! ",
		    "Quando vires um homem bom, tenta imit\u00e1-lo; quando vires um homem mau, examina-te a ti mesmo.",
		    "Exige muito de ti e espera pouco dos outros. Assim, evitar\u00e1s muitos aborrecimentos.",
		    "Podemos facilmente perdoar uma crian\u00e7a que tem medo do escuro; a real trag\u00e9dia da vida \u00e9 quando os homens t\u00eam medo da luz.",
			"A sensa\u00e7\u00e3o do 'eu conquistei' \u00e9 muito melhor que a sensa\u00e7\u00e3o do 'eu tenho'.",
			"A d\u00favida \u00e9 o principio da sabedoria.",
		    "As mulheres podem tornar-se facilmente amigas de um homem; mas, para manter essa amizade, torna-se indispens\u00e1vel o concurso de uma pequena antipatia f\u00edsica.",
		    "Ainda n\u00e3o vi ningu\u00e9m que ame a virtude tanto quanto ama a beleza do corpo.",
		    "Educai as crian\u00e7as, para que n\u00e3o seja necess\u00e1rio punir os adultos.",
		    "A vantagem de ter p\u00e9ssima mem\u00f3ria \u00e9 divertir-se muitas vezes com as mesmas coisas boas como se fosse a primeira vez.",
		    "A nossa maior gl\u00f3ria n\u00e3o reside no fato de nunca cairmos, mas sim em levantarmo-nos sempre depois de cada queda.",
		    "Purifica o teu cora\u00e7\u00e3o antes de permitires que o amor entre nele, pois at\u00e9 o mel mais doce azeda num recipiente sujo.",
		    "Duas coisas s\u00e3o infinitas: o universo e a estupidez humana. Mas, no que respeita ao universo, ainda n\u00e3o adquiri a certeza absoluta.",
		    "Os melhores conselhos s\u00e3o sempre os mais dif\u00edceis de seguir. ",
		    "A diferen\u00e7a entre o inteligente e o s\u00e1bio, \u00e9 que o s\u00e1bio pensa a longo prazo.",
		    "O homem superior atribui a culpa a si pr\u00f3prio; o homem comum aos outros.",
		    "Nem tudo que se enfrenta pode ser modificado, mas nada pode ser modificado at\u00e9 que seja enfrentado.",
		    "Penso noventa e nove vezes e nada descubro; deixo de pensar, mergulho em profundo sil\u00eancio - e eis que a verdade se me revela.",
		    "Os opostos se atraem porque as diferen\u00e7as se completam.",
		    "A pregui\u00e7a anda t\u00e3o devagar, que a pobreza facilmente a alcan\u00e7a.",
		    "Tornar o simples em complicado \u00e9 f\u00e1cil. Tornar o complicado em simples \u00e9 criatividade.",
		    "O sil\u00eancio \u00e9 um amigo que nunca trai.",
		    "Primeiro a chuva, depois o arco-\u00edris. Se acostume, a ordem \u00e9 sempre essa. ",
		    "N\u00f3s somos aquilo que fazemos repetidamente. Excel\u00eancia, ent\u00e3o, n\u00e3o \u00e9 um modo de agir, mas um h\u00e1bito.",
		    "A amizade \u00e9 uma predisposi\u00e7\u00e3o rec\u00edproca que torna dois seres igualmente ciosos da felicidade um do outro.",
		    "Se A \u00e9 o sucesso, ent\u00e3o A \u00e9 igual a X mais Y mais Z. O trabalho \u00e9 X; Y \u00e9 o lazer; e Z \u00e9 manter a boca fechada.",
		    "A pris\u00e3o n\u00e3o s\u00e3o as grades e a liberdade n\u00e3o \u00e9 a rua. Existem homens presos na rua e livres na pris\u00e3o. \u00c9 uma quest\u00e3o de consci\u00eancia.",
		    "Devemos julgar um homem mais pelas suas perguntas que pelas respostas.",
		    "A vida vai ficando cada vez mais dura perto do topo.",
		    "Eu continuo sendo apenas um palha\u00e7o, o que j\u00e1 me coloca em n\u00edvel bem mais alto do que o de qualquer pol\u00edtico.",
		    "Aja antes de falar e, portanto, fale de acordo com os seus atos.",
		    "O verdadeiro homem quer duas coisas: perigo e jogo. Por isso quer a mulher: o jogo mais perigoso.",
		    "At\u00e9 que o sol n\u00e3o brilhe, acendamos uma vela na escurid\u00e3o.",
		    "Na vingan\u00e7a e no amor a mulher \u00e9 mais b\u00e1rbara do que o homem.",
		    "Geralmente aqueles que sabem pouco falam muito e aqueles que sabem muito falam pouco.",
		    "S\u00f3 h\u00e1 um princ\u00edpio motor: a faculdade de desejar.",
		    "Uma vida n\u00e3o questionada n\u00e3o merece ser vivida.",
		    "A mente que se abre a uma nova id\u00e9ia jamais voltar\u00e1 ao seu tamanho original.",
		    "Quando os m\u00e9dicos diferem, o paciente morre.",
		    "Quanto mais nos elevamos, menores parecemos aos olhos daqueles que n\u00e3o sabem voar.",
		    "A diferen\u00e7a entre o veneno e o rem\u00e9dio \u00e9 a dose. ",
		    "Se queres prever o futuro, estuda o passado.",
		    "O homem sem const\u00e2ncia n\u00e3o pode ser consolador nem m\u00e9dico.",
		    "Coloque a lealdade e a confian\u00e7a acima de qualquer coisa; n\u00e3o te alies aos moralmente inferiores; n\u00e3o receies corrigir teus erros.",
		    "Os que l\u00eaem sabem muito, mas os que observam sabem muito mais. ",
		    "As convic\u00e7\u00f5es s\u00e3o inimigas mais perigosas da verdade do que as mentiras",
		    "At\u00e9 um rel\u00f3gio parado tem raz\u00e3o duas vezes ao dia. ",
		    "N\u00e3o h\u00e1 ningu\u00e9m, mesmo sem cultura, que n\u00e3o se torne poeta quando o Amor toma conta dele.",
		    "O segredo da criatividade \u00e9 saber como esconder as fontes.",
		    "Quem comete uma injusti\u00e7a \u00e9 sempre mais infeliz que o injusti\u00e7ado.",
		    "Para qu\u00ea preocuparmo-nos com a morte? A vida tem tantos problemas que temos de resolver primeiro.",
		    "O mundo n\u00e3o est\u00e1 amea\u00e7ado pelas pessoas m\u00e1s, e sim por aquelas que permitem a maldade.",
		    "Eu n\u00e3o procuro saber as respostas, procuro compreender as perguntas.",
		    "O Mestre disse: 'Os fofoqueiros s\u00e3o parias da virtude'.",
		    "Tente mover o mundo - o primeiro passo ser\u00e1 mover a si mesmo.",
		    "De todos os animais selvagens, o homem jovem \u00e9 o mais dif\u00edcil de domar.",
		    "Se os fatos n\u00e3o se encaixam na teoria, modifique os fatos.",
		    "Aquilo que se faz por amor est\u00e1 sempre al\u00e9m do bem e do mal.",
		    "A imagina\u00e7\u00e3o \u00e9 mais importante que a ci\u00eancia, porque a ci\u00eancia \u00e9 limitada, ao passo que a imagina\u00e7\u00e3o abrange o mundo inteiro.",
		    "N\u00e3o h\u00e1 fatos eternos, como n\u00e3o h\u00e1 verdades absolutas.",
		    "O \u00fanico lugar onde o sucesso vem antes do trabalho \u00e9 no dicion\u00e1rio.",
		    "Qual seria a sua idade se voc\u00ea n\u00e3o soubesse quantos anos voc\u00ea tem?",
		    "H\u00e1 mais pessoas que desistem do que pessoas que fracassam.",
		    "Os homens erram, os grandes homens confessam que erraram.",
		    "O que n\u00e3o provoca minha morte faz com que eu fique mais forte.",
		    "Quem luta com monstros deve velar por que, ao faz\u00ea-lo, n\u00e3o se transforme tamb\u00e9m em monstro. E se tu olhares, durante muito tempo, para um abismo, o abismo tamb\u00e9m olha para dentro de ti.",
		    "As pessoas dividem-se entre aquelas que poupam como se vivessem para sempre e aquelas que gastam como se fossem morrer amanh\u00e3.",
		    "Temos a arte para n\u00e3o morrer da verdade.",
		    "O \u00fanico lugar onde o sucesso vem antes do trabalho \u00e9 no dicion\u00e1rio.",
		    "Quem comete uma injusti\u00e7a \u00e9 sempre mais infeliz que o injusti\u00e7ado.",
		    "Aprender sem pensar \u00e9 tempo perdido.",
		    "A humildade \u00e9 a \u00fanica base s\u00f3lida de todas as virtudes.",
		    "A imagina\u00e7\u00e3o \u00e9 mais importante que o conhecimento.",
		    "Ter muitos amigos \u00e9 n\u00e3o ter nenhum.",
		    "O s\u00e1bio nunca diz tudo o que pensa, mas pensa sempre tudo o que diz.",
		    "\u00c9 mais f\u00e1cil lidar com uma m\u00e1 consci\u00eancia do que com uma m\u00e1 reputa\u00e7\u00e3o.",
		    "A primeira qualidade do estilo \u00e9 a clareza.",
		    "O amor \u00e9 o estado no qual os homens t\u00eam mais probabilidades de ver as coisas tal como elas n\u00e3o s\u00e3o.",
		    "Voc\u00ea pode descobrir mais sobre uma pessoa em uma hora de brincadeira do que em um ano de conversa.",
		    "Sem a m\u00fasica, a vida seria um erro.",
		    "Quem n\u00e3o sabe o que \u00e9 a vida, como poder\u00e1 saber o que \u00e9 a morte?",
		    "O mestre disse: Quem chega aos quarenta anos sem ser estimado, n\u00e3o o ser\u00e1 nunca mais.",
		    "A tradi\u00e7\u00e3o \u00e9 a personalidade dos imbecis.",
		    "N\u00e3o tentes ser bem sucedido, tenta antes ser um homem de valor.",
		    "Entre amigos as frequentes censuras afastam a amizade.",
		    "Temos o destino que merecemos. O nosso destino est\u00e1 de acordo com os nossos m\u00e9ritos.",
		    "Fiquei magoado, n\u00e3o por me teres mentido, mas por n\u00e3o poder voltar a acreditar-te.",
		    "Nunca existiu uma grande intelig\u00eancia sem uma veia de loucura.",
		    "Posso n\u00e3o concordar com nenhuma das palavras que voc\u00ea disser, mas defenderei at\u00e9 a morte o direito de voc\u00ea diz\u00ea-las.",
		    "No meio da dificuldade encontra-se a oportunidade.",
		    "H\u00e1 sempre alguma loucura no amor. Mas h\u00e1 sempre um pouco de raz\u00e3o na loucura.",
		    "Quando te chamarem de amador, lembre-se: amadores fizeram a Arca de No\u00e9 e profissionais fizeram o Titanic."};

	/**
	 * 0 means the next apresentacaoFrase call must inflate the detail layout; 1 means that layout
	 * is already on screen and its views are reused. inicioSistema does not reset it, so every
	 * caller that rebuilds the list sets it to 0 first. Otherwise the next quote would look up the
	 * detail views in the list screen and find none.
	 */
	int definitivo = 0;
	/** The list screen's banner; it is destroyed when the list is rebuilt. */
	PublisherAdView adViewLista;
	/**
	 * Every creation of the activity starts on the list screen, because savedInstanceState is
	 * ignored and flag and definitivo start from the list state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inicioSistema();

	}

	/**
	 * Builds the list screen from scratch each time it is called, at startup and whenever the user
	 * leaves the detail screen. It leaves flag at 0 and keeps the new banner in adViewLista so the
	 * next rebuild can destroy it.
	 */
	public void inicioSistema(){
		// The banners being replaced are destroyed, so they do not stay live off screen.
		AdView adViewFrase = (AdView) this.findViewById(R.id.adView);
		// The lookup only finds a banner when the detail layout is the current content. On the
		// list screen, where the banner has no id, or before any content is set, it returns null,
		// hence the check.
		if(adViewFrase != null) {adViewFrase.destroy();}
		if(adViewLista != null) {adViewLista.destroy();}
		// This layout is replaced by the scroll view at the end of this method.
		setContentView(R.layout.activity_main);

		// Marks the list screen so the back key offers to exit instead of rebuilding.
		flag  = 0;
		ScrollView sv = new ScrollView(this);
	    TableLayout layout = new TableLayout(this);

	    // A new list banner is created on every rebuild; the previous one was destroyed above.
	    PublisherAdView adView = new PublisherAdView(this);
	    adViewLista = adView;
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSizes(AdSize.BANNER);
	    PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
	    .build();
	    adView.loadAd(adRequest);
	    layout.addView(adView);

		layout.setLayoutParams(new TableLayout.LayoutParams(4, 5));
		Display display = getWindowManager().getDefaultDisplay();
		// Read once, so each button is sized to the full display width at the moment the list is
		// built.
		int width = display.getWidth();

		layout.setBackgroundResource(R.drawable.fundoquadriculado);
		ImageView view = new ImageView(this);
		view.setImageResource(R.drawable.logointeligente);
		layout.addView(view);
		// One table row with one button per array entry, so the button at position i always opens
		// quote i.
		for(int i = 0; i<sources.length;i++){
			// The listener below needs a value that does not change, and i changes on each pass,
			// so each iteration keeps its own copy.
			int passar = i;
			TableRow tr = new TableRow(this);
			Button b = new Button(this);
			b.setWidth(width);
			b.setText(sources[i]);
			// Keeps every button to one line, so long quotes are cut off in the list and only
			// shown in full on the detail screen.
			b.setSingleLine();
			// Height is given in pixels, so the row's physical size varies with screen density.
			b.setHeight(55);

			b.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {apresentacaoFrase(passar);}});

			b.setBackgroundResource(R.drawable.botaobrilhando);
			b.setTextColor(Color.WHITE);
			tr.addView(b);
			layout.addView(tr);
			}

		sv.addView(layout);
		// The scroll view wrapping the table becomes the whole content, replacing activity_main.
		super.setContentView(sv);

	}

	/**
	 * Shows quote number passar, which must be from 0 to sources.length minus 1. It is called from
	 * the list buttons and again from its own navigation buttons. Each call sets the text and
	 * registers new listeners that capture this index, so previous, next and random always work
	 * from the quote currently shown.
	 */
	public void apresentacaoFrase(Integer passar){
		// Inflates the detail layout only when coming from the list; while moving between quotes
		// the same views are reused.
		if(definitivo == 0) {setContentView(R.layout.apresentacao);}
		definitivo = 1;

		//admob
		AdView adView = (AdView) this.findViewById(R.id.adView);
	    // A new ad request is built and loaded on every call, so each quote change reloads the
	    // banner. The request is marked for test devices, including the emulator.
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("ca-app-pub-0000000000000000/0000000000")
	    .build();
	    adView.loadAd(adRequest);



		// Tells onKeyDown that back should return to the list.
		flag  = 1;


		TextView frase= (TextView) this.findViewById(R.id.frase);
		frase.setText(sources[passar]);
		// The element count used for wrapping below; with N quotes the valid indexes are 0 to N
		// minus 1.
		Integer quantidadeVetor = sources.length;

		// Resets definitivo before rebuilding the list, so the next quote opened inflates the
		// detail layout again.
		ImageButton inicio = (ImageButton)findViewById(R.id.voltar);
		inicio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				definitivo = 0;
				inicioSistema();
			}
		});

		// Wraps backwards: with N quotes, from index 0 it goes to N minus 1; from index 5 it goes
		// to 4.
		ImageButton anterior = (ImageButton)findViewById(R.id.anterior);
		anterior.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(passar == 0){
					apresentacaoFrase(quantidadeVetor - 1);
				}
				else{
					apresentacaoFrase(passar - 1);
				}
			}
		});

		// Wraps forwards: with N quotes, from index N minus 1 the next index equals N and the
		// first quote is shown; from index 3 it goes to 4.
		ImageButton proximo = (ImageButton)findViewById(R.id.proximo);
		proximo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Integer passarMaisUm = passar + 1;
				if(passarMaisUm == quantidadeVetor){
					apresentacaoFrase(0);
				}
				else{
					// If showing the next index throws, the first quote is shown instead.
					try {
						apresentacaoFrase(passarMaisUm);
					} catch (Exception e) {
						apresentacaoFrase(0);
					}//catch
				}

			}
		});

		// nextInt returns 0 to N minus 1 inclusive, so every quote can come up, including the one
		// already showing.
		ImageButton random = (ImageButton) findViewById(R.id.random);
		random.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Random gerador = new Random();
				apresentacaoFrase(gerador.nextInt(quantidadeVetor));
			}
		});

	}


	/**
	 * Shows a dialog with the given title and text; its OK button has no listener and only closes
	 * the dialog.
	 */
	public void mensagemExibir(String titulo, String texto){
		AlertDialog.Builder mensagem = new AlertDialog.Builder(this);
		mensagem.setTitle(titulo);
		mensagem.setMessage(texto);
		mensagem.setNeutralButton("OK", null);
		mensagem.show();
	}

	/**
	 * Handles only the first back press; repeated key events from holding the key are passed to
	 * the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

		 // On the detail screen, back rebuilds the list instead of leaving the activity, and
		 // definitivo is reset for the same reason as with the back button.
		 if(flag == 1){
			 definitivo = 0;
			 inicioSistema();
		 }
		 else{
			 // On the list screen the activity only finishes when the user confirms; the negative
			 // button has no listener and just closes the dialog.
			 new AlertDialog.Builder(this)
			  .setTitle("Sair")
			  .setMessage("Voc\u00ea deseja realmente sair?")
			  .setIcon(android.R.drawable.ic_dialog_alert)
			  .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
				  public void onClick(DialogInterface dialog, int whichButton) {
					  finish();
				  }
			  }).setNegativeButton("N\u00e3o", null).show();
		 }
			// Consuming the event stops the default back behaviour, which would close the activity
			// without asking.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}


	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

}
