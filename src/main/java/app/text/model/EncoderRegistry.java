/*
 * Supplies one shared provider that, when handed a builder, registers a value object for each
 * listed class in this package. The static INSTANCE is the only object of this type, because the
 * constructor is private. It is exposed as encoders.ConfigProvider, so callers see only configure.
 * configure keeps no state and reads no fields. It makes 200 register calls in the fixed order
 * written, each pairing a class literal with the shared INSTANCE field of another type, and what
 * the pairs become is left to the builder and its caller.
 */
package app.text.model;

// Registers the encoder to use for each model class.
public final class EncoderRegistry implements encoders.ConfigProvider {

    /**
     * Created eagerly when the class is initialized, so every reader of this field gets the same
     * object. Declaring it as the interface type rather than EncoderRegistry keeps callers from
     * depending on anything beyond configure. configure reads no instance fields, so callers that
     * share this object share no data through it.
     */
    public static final encoders.ConfigProvider INSTANCE = new EncoderRegistry();

    /**
     * Private so that INSTANCE stays the only object of this type: code outside this class cannot
     * create another one with new.
     */
    private EncoderRegistry() {}

    /**
     * configure is final and so is the class, so the set of registrations cannot be changed by
     * overriding; to add a model class, add a register line here. The method returns nothing and
     * its whole effect is the sequence of calls on builder. A caller must therefore pass the
     * builder it will use later and call this before relying on those entries.
     */
    @Override
    public final void configure(encoders.ConfigBuilder builder) {
        // builder is first dereferenced here, so a null builder throws NullPointerException before
        // any pair is registered. If any register call throws, the calls below it never run while
        // those above it have already reached builder. A caller that catches the exception is left
        // with a builder that got only part of this list.
        builder.register(TextElement.class, TauUpsilon.INSTANCE);
        // Each second argument is the static INSTANCE field of its type, read at the moment of the
        // call, so the same object is passed every time configure runs. If one of those types has
        // not been initialized yet, reading its INSTANCE here triggers that initialization first.
        builder.register(BetaAlpha.class, EpsilonChi.INSTANCE);
        builder.register(AlphaChi.class, TauPhi.INSTANCE);
        builder.register(OpaqueRecord.class, TauEpsilon.INSTANCE);
        builder.register(OpaqueKey.class, TauChi.INSTANCE);
        builder.register(OpaqueEntry.class, TauZeta.INSTANCE);
        builder.register(ZetaEta.class, SigmaKappa.INSTANCE);
        builder.register(ZetaGamma.class, SigmaIota.INSTANCE);
        // The value types follow no common naming pattern, for example HostCheck here and
        // FileHelper and ListUtil further down. The only requirement this code imposes is that
        // each has an accessible static INSTANCE whose type register accepts as its second
        // argument, and the compiler checks this.
        builder.register(ModelOptions.class, HostCheck.INSTANCE);
        builder.register(BetaMu.class, ChiBeta.INSTANCE);
        // register receives ZetaTheta.class, a Class object, so any hashing or comparison of this
        // key uses Class's own equals and hashCode rather than the methods declared in ZetaTheta.
        builder.register(ZetaTheta.class, FileHelper.INSTANCE);
        builder.register(ZetaAlpha.class, RhoOmega.INSTANCE);
        builder.register(GammaKappa.class, FlagChecker.INSTANCE);
        builder.register(PsiEpsilon.class, SigmaDelta.INSTANCE);
        builder.register(Part.class, SigmaGamma.INSTANCE);
        builder.register(OpaqueValue.class, SigmaZeta.INSTANCE);
        builder.register(GammaLambda.class, PhiMu.INSTANCE);
        builder.register(EtaBeta.class, ChiTheta.INSTANCE);
        builder.register(BetaKappa.class, ChiGamma.INSTANCE);
        builder.register(EtaAlpha.class, ChiAlpha.INSTANCE);
        builder.register(AlphaBeta.class, TauBeta.INSTANCE);
        builder.register(PsiChi.class, RhoXi.INSTANCE);
        builder.register(AlphaPsi.class, TauPsi.INSTANCE);
        builder.register(GammaTau.class, PhiUpsilon.INSTANCE);
        builder.register(GammaChi.class, PhiZeta.INSTANCE);
        builder.register(GammaPhi.class, PhiEpsilon.INSTANCE);
        builder.register(GammaUpsilon.class, PhiChi.INSTANCE);
        builder.register(GammaOmega.class, PhiSampi.INSTANCE);
        builder.register(GammaSampi.class, ChiIota.INSTANCE);
        builder.register(EtaKappa.class, ChiLambda.INSTANCE);
        builder.register(EtaIota.class, ChiKappa.INSTANCE);
        builder.register(AlphaEta.class, TauEta.INSTANCE);
        builder.register(EtaLambda.class, ChiMu.INSTANCE);
        builder.register(EtaMu.class, ChiNu.INSTANCE);
        builder.register(EtaNu.class, ChiXi.INSTANCE);
        builder.register(EtaXi.class, ChiOmicron.INSTANCE);
        builder.register(EtaSigma.class, ChiSigma.INSTANCE);
        builder.register(EtaRho.class, ChiTau.INSTANCE);
        builder.register(GammaPsi.class, PhiEta.INSTANCE);
        builder.register(AlphaKappa.class, TauNu.INSTANCE);
        builder.register(GammaEta.class, HostController.INSTANCE);
        builder.register(GammaTheta.class, PhiBeta.INSTANCE);
        builder.register(GammaBeta.class, HostPanel.INSTANCE);
        builder.register(BetaLambda.class, ChiEta.INSTANCE);
        builder.register(BetaSampi.class, EpsilonEta.INSTANCE);
        builder.register(ZetaXi.class, RhoUpsilon.INSTANCE);
        builder.register(ZetaMu.class, RhoSigma.INSTANCE);
        builder.register(ZetaLambda.class, RhoPi.INSTANCE);
        builder.register(ZetaNu.class, RhoTau.INSTANCE);
        builder.register(ZetaPi.class, RhoChi.INSTANCE);
        builder.register(ZetaOmicron.class, RhoPhi.INSTANCE);
        builder.register(ZetaRho.class, RhoEpsilon.INSTANCE);
        builder.register(ZetaSigma.class, RhoZeta.INSTANCE);
        builder.register(ZetaTau.class, RhoDelta.INSTANCE);
        builder.register(ZetaUpsilon.class, RhoTheta.INSTANCE);
        builder.register(ZetaPhi.class, RhoGamma.INSTANCE);
        builder.register(OmicronPi.class, RhoKappa.INSTANCE);
        builder.register(OmicronSigma.class, RhoMu.INSTANCE);
        builder.register(OmicronRho.class, RhoLambda.INSTANCE);
        builder.register(DeltaSampi.class, TauLambda.INSTANCE);
        builder.register(ZetaBeta.class, SigmaLambda.INSTANCE);
        builder.register(NuChi.class, OmicronUpsilon.INSTANCE);
        builder.register(NuPhi.class, OmicronPhi.INSTANCE);
        // This file has no imports, so unqualified names such as Frame and Part must resolve to
        // types in app.text.model; java.lang has neither. Renaming or moving one of those classes
        // means updating its line here.
        builder.register(Frame.class, SigmaChi.INSTANCE);
        builder.register(NuZeta.class, OmicronChi.INSTANCE);
        builder.register(NuEpsilon.class, OmicronEpsilon.INSTANCE);
        builder.register(XiLambda.class, PiIota.INSTANCE);
        builder.register(XiKappa.class, PiKappa.INSTANCE);
        builder.register(NuAlpha.class, OmicronZeta.INSTANCE);
        builder.register(NuDelta.class, OmicronDelta.INSTANCE);
        builder.register(XiTau.class, PiOmicron.INSTANCE);
        builder.register(XiRho.class, PiRho.INSTANCE);
        builder.register(XiEpsilon.class, PiUpsilon.INSTANCE);
        builder.register(XiChi.class, PiPhi.INSTANCE);
        builder.register(OmicronXi.class, PiSampi.INSTANCE);
        builder.register(OmicronMu.class, RhoIota.INSTANCE);
        builder.register(XiDelta.class, PiChi.INSTANCE);
        builder.register(XiZeta.class, PiZeta.INSTANCE);
        builder.register(XiTheta.class, PiDelta.INSTANCE);
        builder.register(XiAlpha.class, PiAlpha.INSTANCE);
        builder.register(PsiRho.class, ChiSampi.INSTANCE);
        builder.register(PsiKappa.class, SigmaMu.INSTANCE);
        builder.register(PsiXi.class, TauGamma.INSTANCE);
        builder.register(PsiNu.class, TauTheta.INSTANCE);
        builder.register(PsiLambda.class, SigmaAlpha.INSTANCE);
        builder.register(PsiPi.class, ChiOmega.INSTANCE);
        builder.register(PsiOmicron.class, ChiPsi.INSTANCE);
        builder.register(PsiSigma.class, EpsilonIota.INSTANCE);
        builder.register(PsiMu.class, TauIota.INSTANCE);
        builder.register(PsiPhi.class, EpsilonPsi.INSTANCE);
        builder.register(PsiUpsilon.class, EpsilonOmega.INSTANCE);
        builder.register(PsiTau.class, EpsilonBeta.INSTANCE);
        builder.register(BetaXi.class, EpsilonLambda.INSTANCE);
        builder.register(LayoutUtil.class, TauKappa.INSTANCE);
        builder.register(AlphaLambda.class, StringDecoder.INSTANCE);
        builder.register(ZetaKappa.class, RhoOmicron.INSTANCE);
        builder.register(DeltaAlpha.class, SigmaBeta.INSTANCE);
        builder.register(AlphaIota.class, TauMu.INSTANCE);
        builder.register(DeltaRho.class, SigmaEpsilon.INSTANCE);
        builder.register(ZetaOmega.class, SigmaXi.INSTANCE);
        // As with ZetaTheta, the key is the Class object ZetaSampi.class, so the equals and
        // hashCode declared in ZetaSampi are never called on this key; Class's own methods apply
        // instead.
        builder.register(ZetaSampi.class, SigmaOmicron.INSTANCE);
        builder.register(ZetaPsi.class, SigmaNu.INSTANCE);
        builder.register(DeltaIota.class, SigmaPi.INSTANCE);
        builder.register(AlphaGamma.class, TauAlpha.INSTANCE);
        builder.register(AlphaTheta.class, TauDelta.INSTANCE);
        builder.register(NuUpsilon.class, OmicronTau.INSTANCE);
        builder.register(BetaEta.class, EpsilonAlpha.INSTANCE);
        builder.register(BetaOmega.class, EpsilonGamma.INSTANCE);
        builder.register(BetaPsi.class, EpsilonTheta.INSTANCE);
        builder.register(ZetaIota.class, RhoNu.INSTANCE);
        builder.register(ZetaDelta.class, RhoPsi.INSTANCE);
        builder.register(ZetaEpsilon.class, RhoBeta.INSTANCE);
        builder.register(ZetaChi.class, RhoEta.INSTANCE);
        builder.register(ThetaOmega.class, UriUtil.INSTANCE);
        builder.register(GammaIota.class, TextTransformer.INSTANCE);
        builder.register(ThetaSampi.class, UpsilonSampi.INSTANCE);
        builder.register(XiIota.class, OmicronOmega.INSTANCE);
        builder.register(NuSampi.class, OmicronSampi.INSTANCE);
        builder.register(GammaMu.class, PhiNu.INSTANCE);
        builder.register(GammaOmicron.class, PhiPi.INSTANCE);
        builder.register(GammaNu.class, PhiXi.INSTANCE);
        builder.register(GammaXi.class, PhiOmicron.INSTANCE);
        builder.register(XiNu.class, PiLambda.INSTANCE);
        builder.register(XiMu.class, PiMu.INSTANCE);
        builder.register(BetaTau.class, EpsilonRho.INSTANCE);
        builder.register(BetaSigma.class, EpsilonPi.INSTANCE);
        builder.register(BetaTheta.class, EpsilonZeta.INSTANCE);
        builder.register(BetaGamma.class, EpsilonDelta.INSTANCE);
        builder.register(GammaEpsilon.class, PhiDelta.INSTANCE);
        builder.register(GammaAlpha.class, PhiGamma.INSTANCE);
        builder.register(GammaZeta.class, PhiAlpha.INSTANCE);
        builder.register(GammaDelta.class, PhiTheta.INSTANCE);
        builder.register(DeltaGamma.class, SigmaOmega.INSTANCE);
        builder.register(Nullable2.class, PiSigma.INSTANCE);
        builder.register(NonNull.class, PiTau.INSTANCE);
        builder.register(DeltaTheta.class, SigmaPsi.INSTANCE);
        builder.register(DeltaTau.class, SigmaTheta.INSTANCE);
        builder.register(GammaPi.class, PhiRho.INSTANCE);
        builder.register(GammaSigma.class, PhiTau.INSTANCE);
        builder.register(GammaRho.class, PhiSigma.INSTANCE);
        builder.register(XiPi.class, PiNu.INSTANCE);
        builder.register(XiOmicron.class, PiXi.INSTANCE);
        builder.register(ThetaUpsilon.class, UpsilonChi.INSTANCE);
        builder.register(ThetaPhi.class, UpsilonEpsilon.INSTANCE);
        builder.register(ThetaChi.class, UpsilonZeta.INSTANCE);
        builder.register(NuBeta.class, OmicronGamma.INSTANCE);
        builder.register(NuEta.class, OmicronEta.INSTANCE);
        // The calls run strictly top to bottom, so the order written here is the order in which
        // builder receives them. Regrouping or sorting these lines changes that order, which
        // matters only if builder treats the order as significant.
        builder.register(ThetaRho.class, UpsilonSigma.INSTANCE);
        builder.register(ThetaSigma.class, UpsilonTau.INSTANCE);
        builder.register(ThetaTau.class, UpsilonPhi.INSTANCE);
        builder.register(NuGamma.class, OmicronAlpha.INSTANCE);
        builder.register(NuTheta.class, OmicronTheta.INSTANCE);
        builder.register(ThetaEpsilon.class, UpsilonDelta.INSTANCE);
        builder.register(ThetaZeta.class, UpsilonAlpha.INSTANCE);
        builder.register(ThetaAlpha.class, UpsilonTheta.INSTANCE);
        builder.register(OpaqueText.class, UpsilonGamma.INSTANCE);
        builder.register(NuOmega.class, OmicronBeta.INSTANCE);
        builder.register(NuPsi.class, OmicronPsi.INSTANCE);
        builder.register(BetaPi.class, EpsilonMu.INSTANCE);
        builder.register(BetaOmicron.class, EpsilonNu.INSTANCE);
        builder.register(AlphaMu.class, TauOmicron.INSTANCE);
        builder.register(PopupShower.class, TauRho.INSTANCE);
        builder.register(AlphaNu.class, TauPi.INSTANCE);
        builder.register(AlphaOmicron.class, TauSigma.INSTANCE);
        builder.register(EtaTau.class, ChiUpsilon.INSTANCE);
        builder.register(EtaUpsilon.class, ChiPhi.INSTANCE);
        builder.register(XiPsi.class, PiEta.INSTANCE);
        builder.register(XiBeta.class, PiBeta.INSTANCE);
        builder.register(BetaUpsilon.class, EpsilonSigma.INSTANCE);
        builder.register(EtaOmicron.class, ListUtil.INSTANCE);
        builder.register(EtaPi.class, ChiRho.INSTANCE);
        builder.register(XiEta.class, PiTheta.INSTANCE);
        builder.register(XiGamma.class, PiGamma.INSTANCE);
        builder.register(BetaRho.class, EpsilonXi.INSTANCE);
        builder.register(ThetaPi.class, UpsilonIota.INSTANCE);
        builder.register(ThetaOmicron.class, UpsilonRho.INSTANCE);
        builder.register(ThetaMu.class, AppGlobals.INSTANCE);
        builder.register(ThetaLambda.class, UpsilonNu.INSTANCE);
        builder.register(ThetaNu.class, UpsilonOmicron.INSTANCE);
        builder.register(ThetaXi.class, FeatureFlags.INSTANCE);
        builder.register(ThetaKappa.class, UpsilonMu.INSTANCE);
        builder.register(AlphaOmega.class, TauSampi.INSTANCE);
        builder.register(ThetaIota.class, UpsilonLambda.INSTANCE);
        builder.register(AlphaSampi.class, UpsilonKappa.INSTANCE);
        builder.register(ThetaBeta.class, UpsilonBeta.INSTANCE);
        builder.register(DeltaMu.class, SigmaUpsilon.INSTANCE);
        builder.register(ThetaEta.class, UpsilonEta.INSTANCE);
        builder.register(ThetaPsi.class, ApiException.INSTANCE);
        builder.register(DeltaLambda.class, SigmaTau.INSTANCE);
        builder.register(DeltaNu.class, TtsManager.INSTANCE);
        builder.register(TransBaseFragment.class, EpsilonKappa.INSTANCE);
        builder.register(EtaPhi.class, ChiEpsilon.INSTANCE);
        builder.register(BetaEpsilon.class, EpsilonPhi.INSTANCE);
        builder.register(EtaEpsilon.class, ChiDelta.INSTANCE);
        builder.register(EtaChi.class, ChiZeta.INSTANCE);
        builder.register(BetaPhi.class, EpsilonTau.INSTANCE);
        builder.register(XiSampi.class, PiPsi.INSTANCE);
        builder.register(XiOmega.class, PiOmega.INSTANCE);
        builder.register(BetaChi.class, EpsilonUpsilon.INSTANCE);
        // Last of the 200 calls. When it completes, configure returns and builder has received
        // every pair above. Calling configure again on the same builder repeats all 200 calls with
        // the same objects, and the builder decides what register does with a class it has already
        // seen.
        builder.register(DeltaKappa.class, SigmaRho.INSTANCE);
    }
}
