/*
 * Stores a message id and up to seven string arguments, and resolves them to text later through a
 * MessageBundle. The constructors differ only in how many arguments they copy into the array; the
 * one-argument form leaves the array null. getMessage chooses the bundle overload according to
 * whether any arguments were given.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VbztComment
{
private String m_msgId = null;
/**
 * Null when no arguments were given; otherwise its length equals the number of strings passed to
 * the constructor.
 */
private Object[] m_args = null;

public VbztComment(String msgId)
{
   m_msgId = msgId;
   m_args = null;
}

public VbztComment(String msgId, String arg1)
{
   m_msgId = msgId;
   m_args = new Object[1];
   m_args[0] = arg1;
}

public VbztComment(String msgId, String arg1, String arg2)
{
   m_msgId = msgId;
   m_args = new Object[2];
   m_args[0] = arg1;
   m_args[1] = arg2;
}

public VbztComment(String msgId, String arg1, String arg2, String arg3)
{
   m_msgId = msgId;
   m_args = new Object[3];
   m_args[0] = arg1;
   m_args[1] = arg2;
   m_args[2] = arg3;
}

public VbztComment(String msgId, String arg1, String arg2, String arg3, String arg4)
{
   m_msgId = msgId;
   m_args = new Object[4];
   m_args[0] = arg1;
   m_args[1] = arg2;
   m_args[2] = arg3;
   m_args[3] = arg4;
}

public VbztComment(String msgId, String arg1, String arg2, String arg3, String arg4, String arg5)
{
   m_msgId = msgId;
   m_args = new Object[5];
   m_args[0] = arg1;
   m_args[1] = arg2;
   m_args[2] = arg3;
   m_args[3] = arg4;
   m_args[4] = arg5;
}

public VbztComment(String msgId, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6)
{
   m_msgId = msgId;
   m_args = new Object[6];
   m_args[0] = arg1;
   m_args[1] = arg2;
   m_args[2] = arg3;
   m_args[3] = arg4;
   m_args[4] = arg5;
   m_args[5] = arg6;
}

public VbztComment(String msgId, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6,
      String arg7)
{
   m_msgId = msgId;
   m_args = new Object[7];
   m_args[0] = arg1;
   m_args[1] = arg2;
   m_args[2] = arg3;
   m_args[3] = arg4;
   m_args[4] = arg5;
   m_args[5] = arg6;
   m_args[6] = arg7;
}

public Object[] getArgs()
{
   // Returns the stored array itself, so changes to it show up in later getMessage calls.
   return(m_args);
}

public String getMessage(MessageBundle bundle)
{
   String returnMsg;

   // Example: new VbztComment("1005") calls the two-parameter getMessage; new VbztComment("2002",
   // a, b) passes a two-element array as well.
   if(m_args == null)
   {
      returnMsg = bundle.getMessage(m_msgId, false);
   }
   else
   {
      returnMsg = bundle.getMessage(m_msgId, false, m_args);
   }

   return(returnMsg);
}

public String getMsgId()
{
   return(m_msgId);
}
}
