/*
 * Gives a ConfigBuilder the encoder for each schema class: register pairs each class literal with
 * the shared INSTANCE of its encoder and passes the pair to registerEncoder. The registry keeps no
 * state of its own, and callers reach it only through the single INSTANCE. The calls run straight
 * through in a fixed order with no branches, so each call to register repeats the full set of
 * registrations.
 */
package app.schema;

import config.ConfigBuilder;
import config.ConfigProvider;

/**
 * Implements ConfigProvider so that code holding a ConfigBuilder can ask it to register. The class
 * is final and has no fields, so register behaves the same on every call.
 */
public final class TypeRegistry implements ConfigProvider {
    /**
     * Typed as the ConfigProvider interface, so callers see only register. It is created during
     * class initialisation and is the one instance that code outside this class can reach.
     */
    public static final ConfigProvider INSTANCE = new TypeRegistry();

    /**
     * Private so that no other code can create a second registry; use INSTANCE.
     */
    private TypeRegistry() {
    }

    /**
     * Makes 122 registerEncoder calls, one per line. They follow the numeric order of the suffixes
     * 002 to 122, with each named class taking the place where no MessageNNN appears: Item first,
     * Sample ninth. If any call throws, the exception leaves register and the entries after it are
     * not registered.
     */
    @Override // config.ConfigProvider
    public final void register(ConfigBuilder configBuilder) {
        // Item is built by ItemBuilder from a Message002, a Message039, an ItemPart and an
        // ItemType. Message002 and Message039 are registered below, while ItemPart and ItemType
        // get no registerEncoder call in this method.
        configBuilder.registerEncoder(Item.class, ItemEncoder.INSTANCE);
        configBuilder.registerEncoder(Message002.class, Message002Encoder.INSTANCE);
        configBuilder.registerEncoder(Message003.class, Message003Encoder.INSTANCE);
        configBuilder.registerEncoder(Message004.class, Message004Encoder.INSTANCE);
        configBuilder.registerEncoder(Message005.class, Message005Encoder.INSTANCE);
        configBuilder.registerEncoder(Message006.class, Message006Encoder.INSTANCE);
        // Message007 and Message008 have no fields, so their encoders have no field values of
        // theirs to read.
        configBuilder.registerEncoder(Message007.class, Message007Encoder.INSTANCE);
        configBuilder.registerEncoder(Message008.class, Message008Encoder.INSTANCE);
        // When set, Sample's timestamp is never negative, because SampleBuilder clears the sign
        // bit before storing it.
        configBuilder.registerEncoder(Sample.class, SampleEncoder.INSTANCE);
        configBuilder.registerEncoder(Message010.class, Message010Encoder.INSTANCE);
        // Message011, Message015 and Message016 have no fields but declare their own equals and
        // hashCode overrides.
        configBuilder.registerEncoder(Message011.class, Message011Encoder.INSTANCE);
        configBuilder.registerEncoder(Message012.class, Message012Encoder.INSTANCE);
        configBuilder.registerEncoder(Message013.class, Message013Encoder.INSTANCE);
        configBuilder.registerEncoder(Message014.class, Message014Encoder.INSTANCE);
        configBuilder.registerEncoder(Message015.class, Message015Encoder.INSTANCE);
        configBuilder.registerEncoder(Message016.class, Message016Encoder.INSTANCE);
        // TextTransformer takes the 017 place and TextTransformerImpl the 024 place; each is
        // registered separately, with its own encoder class's INSTANCE.
        configBuilder.registerEncoder(TextTransformer.class, TextTransformerEncoder.INSTANCE);
        configBuilder.registerEncoder(Message018.class, Message018Encoder.INSTANCE);
        configBuilder.registerEncoder(Message019.class, Message019Encoder.INSTANCE);
        configBuilder.registerEncoder(Message020.class, Message020Encoder.INSTANCE);
        configBuilder.registerEncoder(Message021.class, Message021Encoder.INSTANCE);
        configBuilder.registerEncoder(Message022.class, Message022Encoder.INSTANCE);
        configBuilder.registerEncoder(Message023.class, Message023Encoder.INSTANCE);
        configBuilder.registerEncoder(TextTransformerImpl.class, TextTransformerImplEncoder.INSTANCE);
        configBuilder.registerEncoder(Message025.class, Message025Encoder.INSTANCE);
        configBuilder.registerEncoder(Message026.class, Message026Encoder.INSTANCE);
        configBuilder.registerEncoder(FlagChecker.class, FlagCheckerEncoder.INSTANCE);
        configBuilder.registerEncoder(Message028.class, Message028Encoder.INSTANCE);
        configBuilder.registerEncoder(Message029.class, Message029Encoder.INSTANCE);
        configBuilder.registerEncoder(HostController.class, HostControllerEncoder.INSTANCE);
        configBuilder.registerEncoder(Message031.class, Message031Encoder.INSTANCE);
        configBuilder.registerEncoder(Message032.class, Message032Encoder.INSTANCE);
        configBuilder.registerEncoder(HostPanel.class, HostPanelEncoder.INSTANCE);
        configBuilder.registerEncoder(Message034.class, Message034Encoder.INSTANCE);
        configBuilder.registerEncoder(Message035.class, Message035Encoder.INSTANCE);
        configBuilder.registerEncoder(Message036.class, Message036Encoder.INSTANCE);
        configBuilder.registerEncoder(ListUtil.class, ListUtilEncoder.INSTANCE);
        configBuilder.registerEncoder(Message038.class, Message038Encoder.INSTANCE);
        // Message039 is the type of ItemBuilder's second part, alongside Message002 registered
        // near the top.
        configBuilder.registerEncoder(Message039.class, Message039Encoder.INSTANCE);
        // FloatSample holds one nullable Float, read through a getter tagged 3. FloatBuilder
        // produces it, and FloatBuilder itself has no registration here.
        configBuilder.registerEncoder(FloatSample.class, FloatSampleEncoder.INSTANCE);
        configBuilder.registerEncoder(Message041.class, Message041Encoder.INSTANCE);
        configBuilder.registerEncoder(Message042.class, Message042Encoder.INSTANCE);
        configBuilder.registerEncoder(Message043.class, Message043Encoder.INSTANCE);
        configBuilder.registerEncoder(Message044.class, Message044Encoder.INSTANCE);
        configBuilder.registerEncoder(Message045.class, Message045Encoder.INSTANCE);
        configBuilder.registerEncoder(Message046.class, Message046Encoder.INSTANCE);
        configBuilder.registerEncoder(Message047.class, Message047Encoder.INSTANCE);
        configBuilder.registerEncoder(Message048.class, Message048Encoder.INSTANCE);
        configBuilder.registerEncoder(Message049.class, Message049Encoder.INSTANCE);
        configBuilder.registerEncoder(Message050.class, Message050Encoder.INSTANCE);
        configBuilder.registerEncoder(Message051.class, Message051Encoder.INSTANCE);
        // HostCheck is an empty final class in the 052 place, registered like the numbered
        // messages.
        configBuilder.registerEncoder(HostCheck.class, HostCheckEncoder.INSTANCE);
        configBuilder.registerEncoder(Message053.class, Message053Encoder.INSTANCE);
        configBuilder.registerEncoder(Message054.class, Message054Encoder.INSTANCE);
        configBuilder.registerEncoder(Message055.class, Message055Encoder.INSTANCE);
        configBuilder.registerEncoder(Message056.class, Message056Encoder.INSTANCE);
        configBuilder.registerEncoder(Message057.class, Message057Encoder.INSTANCE);
        configBuilder.registerEncoder(Message058.class, Message058Encoder.INSTANCE);
        configBuilder.registerEncoder(Message059.class, Message059Encoder.INSTANCE);
        configBuilder.registerEncoder(Message060.class, Message060Encoder.INSTANCE);
        configBuilder.registerEncoder(Message061.class, Message061Encoder.INSTANCE);
        configBuilder.registerEncoder(Message062.class, Message062Encoder.INSTANCE);
        configBuilder.registerEncoder(Message063.class, Message063Encoder.INSTANCE);
        configBuilder.registerEncoder(Message064.class, Message064Encoder.INSTANCE);
        configBuilder.registerEncoder(Message065.class, Message065Encoder.INSTANCE);
        configBuilder.registerEncoder(Message066.class, Message066Encoder.INSTANCE);
        configBuilder.registerEncoder(Message067.class, Message067Encoder.INSTANCE);
        configBuilder.registerEncoder(Message068.class, Message068Encoder.INSTANCE);
        configBuilder.registerEncoder(Message069.class, Message069Encoder.INSTANCE);
        configBuilder.registerEncoder(Message070.class, Message070Encoder.INSTANCE);
        configBuilder.registerEncoder(Message071.class, Message071Encoder.INSTANCE);
        configBuilder.registerEncoder(Message072.class, Message072Encoder.INSTANCE);
        configBuilder.registerEncoder(Message073.class, Message073Encoder.INSTANCE);
        configBuilder.registerEncoder(Message074.class, Message074Encoder.INSTANCE);
        configBuilder.registerEncoder(Message075.class, Message075Encoder.INSTANCE);
        configBuilder.registerEncoder(Message076.class, Message076Encoder.INSTANCE);
        configBuilder.registerEncoder(Message077.class, Message077Encoder.INSTANCE);
        configBuilder.registerEncoder(Message078.class, Message078Encoder.INSTANCE);
        configBuilder.registerEncoder(Message079.class, Message079Encoder.INSTANCE);
        configBuilder.registerEncoder(Message080.class, Message080Encoder.INSTANCE);
        configBuilder.registerEncoder(Message081.class, Message081Encoder.INSTANCE);
        configBuilder.registerEncoder(Message082.class, Message082Encoder.INSTANCE);
        configBuilder.registerEncoder(Message083.class, Message083Encoder.INSTANCE);
        configBuilder.registerEncoder(Message084.class, Message084Encoder.INSTANCE);
        configBuilder.registerEncoder(Message085.class, Message085Encoder.INSTANCE);
        // Message086 is paired with FileHelper.INSTANCE rather than an encoder named after the
        // class, so renaming or moving that singleton means changing this line.
        configBuilder.registerEncoder(Message086.class, FileHelper.INSTANCE);
        configBuilder.registerEncoder(Message087.class, Message087Encoder.INSTANCE);
        configBuilder.registerEncoder(Message088.class, Message088Encoder.INSTANCE);
        configBuilder.registerEncoder(Message089.class, Message089Encoder.INSTANCE);
        configBuilder.registerEncoder(Message090.class, Message090Encoder.INSTANCE);
        configBuilder.registerEncoder(Message091.class, Message091Encoder.INSTANCE);
        // Message092 is paired with TtsManager.INSTANCE, so that singleton and this line must
        // change together.
        configBuilder.registerEncoder(Message092.class, TtsManager.INSTANCE);
        configBuilder.registerEncoder(Message093.class, Message093Encoder.INSTANCE);
        configBuilder.registerEncoder(Message094.class, Message094Encoder.INSTANCE);
        configBuilder.registerEncoder(Message095.class, Message095Encoder.INSTANCE);
        configBuilder.registerEncoder(Message096.class, Message096Encoder.INSTANCE);
        configBuilder.registerEncoder(Message097.class, Message097Encoder.INSTANCE);
        configBuilder.registerEncoder(Message098.class, Message098Encoder.INSTANCE);
        // WindowLayoutHelper is an empty final class in the 099 place.
        configBuilder.registerEncoder(WindowLayoutHelper.class, WindowLayoutHelperEncoder.INSTANCE);
        configBuilder.registerEncoder(Message100.class, Message100Encoder.INSTANCE);
        configBuilder.registerEncoder(Message101.class, Message101Encoder.INSTANCE);
        configBuilder.registerEncoder(Message102.class, Message102Encoder.INSTANCE);
        configBuilder.registerEncoder(Message103.class, Message103Encoder.INSTANCE);
        configBuilder.registerEncoder(Message104.class, Message104Encoder.INSTANCE);
        configBuilder.registerEncoder(Message105.class, Message105Encoder.INSTANCE);
        // Message106 is paired with NonNull.INSTANCE, so that singleton and this line must change
        // together.
        configBuilder.registerEncoder(Message106.class, NonNull.INSTANCE);
        configBuilder.registerEncoder(Message107.class, Message107Encoder.INSTANCE);
        configBuilder.registerEncoder(Message108.class, Message108Encoder.INSTANCE);
        configBuilder.registerEncoder(Message109.class, Message109Encoder.INSTANCE);
        configBuilder.registerEncoder(Message110.class, Message110Encoder.INSTANCE);
        // UriUtil takes the 111 place, between Message110 and Message112.
        configBuilder.registerEncoder(UriUtil.class, UriUtilEncoder.INSTANCE);
        configBuilder.registerEncoder(Message112.class, Message112Encoder.INSTANCE);
        configBuilder.registerEncoder(Message113.class, Message113Encoder.INSTANCE);
        configBuilder.registerEncoder(Message114.class, Message114Encoder.INSTANCE);
        configBuilder.registerEncoder(Message115.class, Message115Encoder.INSTANCE);
        configBuilder.registerEncoder(Message116.class, Message116Encoder.INSTANCE);
        configBuilder.registerEncoder(Message117.class, Message117Encoder.INSTANCE);
        configBuilder.registerEncoder(Message118.class, Message118Encoder.INSTANCE);
        configBuilder.registerEncoder(Message119.class, Message119Encoder.INSTANCE);
        configBuilder.registerEncoder(Message120.class, Message120Encoder.INSTANCE);
        configBuilder.registerEncoder(Message121.class, Message121Encoder.INSTANCE);
        // Message122 is the last registration. A new schema type needs one more line here pairing
        // its class with its encoder's INSTANCE; without it, register never hands the type to the
        // ConfigBuilder.
        configBuilder.registerEncoder(Message122.class, Message122Encoder.INSTANCE);
    }
}
