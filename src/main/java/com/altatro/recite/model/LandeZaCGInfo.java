/*
 * Splits a conjugation question on a decoded separator into verb, language, conjugation number and
 * form. Recite prefixes, answers and auxiliaries are fetched lazily from the native conjugation
 * library in a single call shared by the three getters.
 */
package com.altatro.recite.model;

import com.altatro.dict.DBIndex;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;

import app.codec.DecoderFacade;

public class LandeZaCGInfo
{
    private String _question;
    public String verb;
    public String lang;
    public int whichCg;
    public int cgForm;

    private ArrayList<String> _recitePrefix;
    private ArrayList<String> _reciteAnswer;
    private ArrayList<String> _auxiliaire;

    public String auxiliaire;

    public LandeZaCGInfo(String question)
    {
        _question = question;
        final String cgTag = DecoderFacade.decode(new byte[]{}, new byte[]{});
        final String[] subs = question.split(cgTag);
        // Fields are set only when the split gives at least four parts; otherwise verb and lang
        // stay null and the ints stay 0. A non-numeric third or fourth part makes parseInt throw
        // NumberFormatException.
        if (subs.length > 3)
        {
            verb = subs[0];
            lang = subs[1];
            whichCg = Integer.parseInt(subs[2]);
            cgForm = Integer.parseInt(subs[3]);
        }
    }

    private void initReciteData()
    {
        _recitePrefix = new ArrayList<>();
        _reciteAnswer = new ArrayList<>();
        _auxiliaire = new ArrayList<>();
        // One native call fills all three lists; because they are set together, the first getter
        // to run triggers it and later getters reuse the results.
        NativeRecite.getCgReciteData(JniApi.ptr_cg(), _question, _recitePrefix, _reciteAnswer, _auxiliaire);
    }

    public ArrayList<String> getRecitePrefix()
    {
        if (_recitePrefix == null)
        {
            initReciteData();
        }
        return _recitePrefix;
    }

    public ArrayList<String> getReciteAnswer()
    {
        if (_reciteAnswer == null)
        {
            initReciteData();
        }
        return _reciteAnswer;
    }

    public ArrayList<String> getAuxiliaire()
    {
        if (_auxiliaire == null)
        {
            initReciteData();
        }
        return _auxiliaire;
    }

    public DBIndex getCGIndex()
    {
        DBIndex index = JniApi.findCG(JniApi.ptr_cg(), verb);
        // The looked-up index's recordType is overwritten with the conjugation number.
        index.recordType = whichCg;
        return index;
    }
}
