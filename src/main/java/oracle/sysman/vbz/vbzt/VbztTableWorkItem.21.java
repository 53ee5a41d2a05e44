package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    /**
     * Checked by every constraint branch in renameColumnMsg before any diff is changed.
     */
    private boolean m_alterRenameColumn = false;
	/** Adjusts the constraint diffs for the rename of a column in a unique,
	 *  check, foreign or reference constraint and logs an impact where needed. */
    protected void renameColumnMsg(
		String 			oldColumn,
		String 			newColumn,
		String 			conName,
		String			conType,
		VbztTranslator 	trans
	)
    {
	    VbzuDiffEntry 				diffEntry = null;
	    VbzuDiffEntry 				wcDiffEntry = null;
	    VbosTabConstraint 			vboCon;
	    VbosTableImpl 				vboTabImpl = (VbosTableImpl)this.getVboDBObjectImpl();
		boolean 					isWrapupDiff = true;
		// Without a table implementation there is no constraint to inspect, so nothing is changed
		// or logged.
		if (vboTabImpl == null) {
			return;
		} else {
			vboCon = vboTabImpl.getConstraint(conName);
		}
		if (conType == "CLUSTER") {
			// do nothing - no modification is needed and no impact need be reported.
		} else if (conType == "UNIQUE") {
			// When m_alterRenameColumn is true, none of the constraint branches change diffs or
			// log anything.
			if (m_alterRenameColumn == false) {
      			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(
                                                                 this.getRightDiffs(),
                                                                 VbzuDiffSubobject.CONSTRAINT,
                                     				             new VbzuDiffSubobjectId(conName),
						     								     VbzuDiffAttribute.EXISTENCE,
                                                                 2
				                                                );
				if (wcDiffEntry == null) {
				  	wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getUKPreludeDiffs(),
				  															 VbzuDiffSubobject.CONSTRAINT,
				  															 new VbzuDiffSubobjectId(conName),
				  															 VbzuDiffAttribute.EXISTENCE,
				  															 2
				  															);
				}
                    							
        		// The column list is rewritten only when the constraint has no existence diff or
        		// its new existence value is true. A constraint whose new existence is false is
        		// left alone.
        		if (    (wcDiffEntry == null)
        			 || (((VbzuBoolDiffValue)wcDiffEntry.getNewValue()).booleanValue() == true))
        		{
        			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
                                                                             VbzuDiffSubobject.CONSTRAINT,
                                         				                     new VbzuDiffSubobjectId(conName),
							                                                 VbzuDiffAttribute.BODY,
                                                                             2
				                                                            );
        			if (wcDiffEntry == null) {
        				// fall back to the body of the current constraint.
        				wcDiffEntry = vboTabImpl.getBodyDiffEntry(vboCon);
        			}
                
        			// see if there is a match for the column being renamed.
        			VbzuCommaListDiffValue newColumnListDV = (VbzuColumnListDiffValue)wcDiffEntry.getNewValue();
        			String args[] = newColumnListDV.getEntries();
                
        			for (int i = 0; i < args.length; i++) {
        				if (args[i].equals(oldColumn)) {
			      			// change it to the new entry, save it in the diff entry
			      			newColumnListDV.removeEntryAt(i);
			      			// Removing and inserting at the same index keeps the column order.
			      			// Only the first match is replaced, because the loop breaks.
			      			newColumnListDV.insertEntryAt(newColumn, i);
			      			diffEntry = wcDiffEntry;
							this.addUKWrapupComment(new VbztComment("3104", conName, oldColumn, newColumn));
                            break;
            		    }
			        }  // end for
		        }//endif
		    }//endif
		}//endif
		else if (conType == "CHECK") {
		    // use soft language because we will have to go per token in the check
		    // constraint expression to know whether the changed column name is used
		    // in the expression or not. This means we cannot know to what degree.
			if (m_alterRenameColumn == false) {
				wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
																		 VbzuDiffSubobject.CONSTRAINT,
																		 new VbzuDiffSubobjectId(conName),
	                                                                     VbzuDiffAttribute.BODY,
	                                                                     2
                                                                    );
				if (wcDiffEntry != null) {
		    		// see if there is a match for the column being renamed.
		    		String  vbzuSJSCon = ((VbzuStringDiffValue)wcDiffEntry.getNewValue()).stringValue();
		    		// This is a plain substring test on the expression text, so any occurrence
		    		// counts, including as part of a longer name. That is why the impact uses soft
		    		// wording.
		    		if (vbzuSJSCon.lastIndexOf(oldColumn) >= 0) {
		      			trans.logImpact(
			    	     			    "0010",
	      					  			"0003",
		      						    new VbztComment("2018", conName, oldColumn, newColumn),
		      						    new VbztComment("1017"),
		      						    this.getVxxObjectType(),
		      						    this.getEntryKey());
	      					      	}
				} else { // wcDiffEntry == null
				    // With no body diff, the impact is logged without looking at the expression.
				    // It is skipped when the constraint has an existence diff in the right diffs.
				    if (    (VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
                                                                        VbzuDiffSubobject.CONSTRAINT,
                                    				                    new VbzuDiffSubobjectId(conName),
							                                            VbzuDiffAttribute.EXISTENCE,
                                                                        2
                                                                       ) == null))
                                    {
			      					trans.logImpact(
			    	     			    "0010",
	      					  			"0003",
		      						    new VbztComment("2018", conName, oldColumn, newColumn),
		      						    new VbztComment("1017"),
		      						    this.getVxxObjectType(),
		      						    this.getEntryKey());
	      			    }
				}
			} // end if m_alterRenameColumn = false
		}// end if conType = CHECK
		else if (conType == "FK_REF_OBJECT") {
		  	// adjust the wc of this fk's ref cols
			if (m_alterRenameColumn == false) {

                wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(
                                                                this.getRightDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                new VbzuDiffSubobjectId(conName),
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                2
                                                               );
			  	if (wcDiffEntry == null) {
				  	wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKPreludeDiffs(),
								                                             VbzuDiffSubobject.CONSTRAINT,
							                                                 new VbzuDiffSubobjectId(conName),
                                                                             VbzuDiffAttribute.EXISTENCE,
                                                                             2
						                                                    );
					// The existence entry came from the FK prelude diffs, so the rewritten body
					// must go to the FK wrapup diffs rather than the right diffs. Only this branch
					// clears isWrapupDiff; the REFERENCES branch always pushes to the right diffs.
					isWrapupDiff = false;
				}
				boolean foundDiff = true;
		      	// pick the body diff that matches the existence change, if any.
				if (wcDiffEntry != null) {
	              	// A new existence value of true means the body comes from the right diffs. If
	              	// there is none, the entry is built from the current constraint below.
	              	if (((VbzuBoolDiffValue)wcDiffEntry.getNewValue()).booleanValue() == true ) {
	              		// use the vbzu diff
		    			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
								                                                 VbzuDiffSubobject.CONSTRAINT,
	                                                                             new VbzuDiffSubobjectId(conName),
                                                                                 VbzuDiffAttribute.BODY,
                                                                                 2
									                                            );
		          	} else {
				  		  wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
								                                                   VbzuDiffSubobject.CONSTRAINT,
                                                                                   new VbzuDiffSubobjectId(conName),
                                                                                   VbzuDiffAttribute.EXISTENCE,
                                                                                   2
                                                                                  );
				  		  // an existence change in the wrapup diffs leaves the columns untouched.
			              if (wcDiffEntry != null) {
					  	      // The constraint's existence changes in the wrapup diffs, so its
					  	      // referenced columns are not rewritten. foundDiff stays false and no
					  	      // entry is pushed.
					  	      foundDiff = false;
			              } else {
				  		       wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
								                                                        VbzuDiffSubobject.CONSTRAINT,
								                                                        new VbzuDiffSubobjectId(conName),
								                                                        VbzuDiffAttribute.BODY,
								                                                        2
								                                                       );
			              }
	                }
                }
			  	// Reached when no diff holds a body for this constraint. The current constraint
			  	// supplies the foreign key value that gets edited.
			  	if (wcDiffEntry == null) {
		        	// build the entry from the current constraint
			        VbzuForeignKeyDiffValue pullKeyDV = vboTabImpl.getForeignKeyDiffValue(vboCon);
		  			wcDiffEntry = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                                                VbzuDiffSubobject.CONSTRAINT,
	                                                new VbzuDiffSubobjectId(conName),
	                                                pullKeyDV
										           );
			  	}
              
			    // see if there is a match for the column being renamed.
		        if (foundDiff == true) {
		        	VbzuForeignKeyDiffValue fKeyDV = (VbzuForeignKeyDiffValue)wcDiffEntry.getNewValue();
		        	String args[] = fKeyDV.getReferencedColumns();
					for (int i = 0; i < args.length; i++) {
				     	if (args[i].equals(oldColumn)) {
				    		// change it to the new entry, save it in the diff entry
					      	// save before change, used later.
 				         	String oldRefDTblName = fKeyDV.getRefdTable();
				         	String oldRefDSchName = fKeyDV.getRefdSchema();

				         	VbztTableWorkItem refDTblWkItem =
					            	       (VbztTableWorkItem)trans
						    	        	.findWorkItem(trans.isBaseline() == false,
						         								  "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
						         								  oldRefDSchName,
						         								  oldRefDTblName,
						         								  this.getVxxObjectType(),			// used as requestor.
						         								  this.getEntryKey());				// used as requestor.
	                    
	            	
		            		// If the referenced table has its own work item, its new names are
		            		// used, so the requirements point at the table as it will be named
		            		// after its own changes.
		            		if (refDTblWkItem != null) {
	    	        	      	oldRefDTblName = refDTblWkItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
			              	    oldRefDSchName = refDTblWkItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
		            		}
		            		// all columns string to use in removing tokens.
		            		String refColString = VbztTranslator.getStringSetFromStringArray(args);
		            		// remove both the col and the blob
		            		trans.removeRequired(36,
		             								   oldRefDSchName,
		             								   oldRefDTblName,
		             								   oldColumn,
		             								   this.getVxxObjectType(),				   // requiring class.
		             								   this.getSchemaName(),				   // requiring schema.
		             							       this.getObjectName());				   // requiring object.

		            		trans.removeRequired(38,
									  				oldRefDSchName,
									  				oldRefDTblName,
									  				refColString,
									  				this.getVxxObjectType(),			// requiring class.
								  					this.getSchemaName(),				// requiring schema.
	  		        								this.getObjectName());				// requiring object.

				      		// The replacement keeps the referenced column at position i. For
				      		// example, with ref columns (A, B, C) and B renamed to D, the result
				      		// is (A, D, C).
				      		fKeyDV.deleteRefdColumnAt(i);
				      		fKeyDV.insertRefdColumnAt(newColumn, i);

				    	    diffEntry = wcDiffEntry;
							this.addFKWrapupComment(new VbztComment("3104", conName, oldColumn, newColumn));
				    
				    	  	// require the renamed refd col and the blob of all refd cols
				     	  	if (oldRefDSchName.equals(this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) == false) {
					    		trans.requiredName(	36,
		           						  	oldRefDSchName,						// schema in which required.
		           						  	oldRefDTblName,						// name of required item.
		           							newColumn,						// naming info needed.
		           							this.getVxxObjectType(),		//   requiring class.
		           							this.getSchemaName(),			// requiring schema.
		           							this.getObjectName());			// requiring object.
						    }
			         	
				         	trans.requiredName(38,
			                        		        oldRefDSchName,
			                        		        oldRefDTblName,
			                        				refColString,							// full set of refd cols changes.
			                        				this.getVxxObjectType(), 		//   requiring class.
			                        				this.getSchemaName(),			// requiring schema.
			                        				this.getObjectName());			// requiring object.

            	    		break; // out of for loop
			    		}  // end if
						// case in which column to be renamed did not match any ref column in this fk
						// so do nothing.
					} // end for
				}// endif founddiff == true
			} // end if alterRC = false
		} else if (conType == "REFERENCES") {
			if (m_alterRenameColumn == false) {
				wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
		    		                                                     VbzuDiffSubobject.CONSTRAINT,
	                                                                     new VbzuDiffSubobjectId(conName),
                                                                         VbzuDiffAttribute.EXISTENCE,
                                                                         2
			    	                                                    );
      			if (wcDiffEntry == null) {
      			  	wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKPreludeDiffs(),
			       		                                                     VbzuDiffSubobject.CONSTRAINT,
			       		                                                     new VbzuDiffSubobjectId(conName),
	                                                                         VbzuDiffAttribute.EXISTENCE,
	                                                                         2
			    		                                                    );
      			}

	        	boolean foundDiff = true;
	        	if (wcDiffEntry != null) {
	        		// Same selection as the FK_REF_OBJECT branch, but applied to the key columns
	        		// of the constraint rather than its referenced columns.
	        		if (((VbzuBoolDiffValue)wcDiffEntry.getNewValue()).booleanValue() == true) {
	        			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
						   		 		                                         VbzuDiffSubobject.CONSTRAINT,
								    			                                 new VbzuDiffSubobjectId(conName),
                                                                                 VbzuDiffAttribute.BODY,
                                                                                 2
								    			                                );
	        		} else {
	        			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
					  										VbzuDiffSubobject.CONSTRAINT,
					  										new VbzuDiffSubobjectId(conName),
					  										VbzuDiffAttribute.EXISTENCE,
					  										2
					  										);
	        			// an existence change in the wrapup diffs leaves the key columns untouched.
	        			if (wcDiffEntry != null) {
	        				// An existence change in the wrapup diffs means the key columns are
	        				// not rewritten, and nothing is pushed.
	        				foundDiff = false;
	        			} else {
	        				wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
	        										VbzuDiffSubobject.CONSTRAINT,
	        										new VbzuDiffSubobjectId(conName),
	        										VbzuDiffAttribute.BODY,
	        										2
	        										);
	        			}
	        		}
	        	}
	        	if (wcDiffEntry == null) {
			    	// build the entry from the current constraint
					VbzuForeignKeyDiffValue pullKeyDV = vboTabImpl.getForeignKeyDiffValue(vboCon);
	        		wcDiffEntry = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                                                VbzuDiffSubobject.CONSTRAINT,
	                                                new VbzuDiffSubobjectId(conName),
	                                                pullKeyDV
								                   );
	        	}
                
	        	if (foundDiff == true) {
					// see if there is a match for the column being renamed.
	        	    VbzuForeignKeyDiffValue fKeyDV = (VbzuForeignKeyDiffValue)wcDiffEntry.getNewValue();
	        		String args[] = fKeyDV.getKeyColumns();
	        		for (int i = 0; i < args.length; i++) {
					    if (args[i].equals(oldColumn)) {
					    	// change it to the new entry, save it in the diff entry
						    fKeyDV.deleteKeyColumnAt(i);
						    // The key column is replaced in place at index i, preserving the key
						    // order, and the loop stops at the first match.
						    fKeyDV.insertKeyColumnAt(newColumn, i);
						    diffEntry = wcDiffEntry;
							this.addFKWrapupComment(new VbztComment("3104", conName, oldColumn, newColumn));
						    break; // out of for loop
					    }
                    }
                    // end for, 
                    // case in which column to be renamed did not match any key column in this fk.
				}
			} // end if alterRc = false
      	} else {
	    	// Any constraint type not handled above is not adjusted; only an impact is logged.
	    	trans.logImpact("0009",
	                    "0002",
	                    new VbztComment(
	                   		            "2004",
	                         		    oldColumn,
	                         		    newColumn),
	                    new VbztComment("1017"),
	                    this.getVxxObjectType(),
                        this.getEntryKey()
	        	       );
		} //end if conType == FK_REF_OBJECT ...
      
        // A diff entry is pushed only when a column was actually replaced. An entry taken from the
        // FK prelude diffs goes to the FK wrapup diffs, and every other entry goes to the right
        // diffs.
        if (diffEntry != null) {
	      	// now that we know we actually do a change on the object, push the diffEntry
		  	if (isWrapupDiff) {
		  		this.insertRightDiffs(diffEntry);
		    } else {
		    	this.insertFKWrapupDiffs(diffEntry);
            }
        }// endif
        
    }
    
    /**
     * Generates the SQL that renames the indexes and the ON_OBJECT triggers
     * dependent on the table, each step locking the table under its old name.
     *
     * @param script The script that receives the rename steps
     * @param oldTableName The name of the table before the rename
     */
        private void renameDependentObjects(VbztScript script, String oldTableName)
    	throws  	
    		VboInsufficientInitException, 
    		VdbLostConnectionException, 
    		VdbSQLException
    {
    	VboxDependRow			depRow =  null;
    	String      			schName = null;
    	String      			objName = null;
    	String      			objType = null;
    	String					part, interimName, renameText, renameBackText, weakName, wiClass;
		int						vxxType;

    	for (Enumeration e = this.getDependents().elements(); e.hasMoreElements() == true;) {
			depRow = (VboxDependRow)e.nextElement();

			objType = depRow.getType();
			vxxType = VxxTypeConstants.typeNameToIndex(objType);
			schName = depRow.getSchema();
			objName = depRow.getName();
			part    = depRow.getReason();
			wiClass = VbztWorkItem.vxxObjTypeToWorkItemString(vxxType);

			// Dependents whose type maps to no work-item class are skipped and get no rename step.
			if (wiClass == "Unknown_class") {
				continue;
			} 
      
	        // Only index dependents, and trigger dependents whose reason is ON_OBJECT, get a
	        // rename step. All other dependents are ignored.
	        if (vxxType == 4) { // index
      			// obtain the work item.
      			VbztIndexWorkItem indexW = (VbztIndexWorkItem)m_wist.findWorkItem( m_wist.isBaseline() == false,
	                                      															   wiClass,
	                                      															   schName,
	                                      															   objName,
	                                      															   this.getVxxObjectType(),
	                                      															   this.getEntryKey());
				// The lock names the table by its old name, because at this point in the script
				// the table has not been renamed yet.
				String locksql = VbztTableWorkItem.getLockTableSQL(oldTableName); // use current tbl name
			
				script.startStep();
			
				weakName = ((VbztDepTreeNode)indexW).getObjectName();
				// The interim name is derived from the index's current name. The same pair of
				// names is used for the forward rename and the rename back.
				interimName = this.getInterimName(weakName); // use old name as base
				
				renameText = indexW.getRenameText(interimName,    weakName);
				renameBackText = indexW.getRenameText(weakName, interimName);
				
				script.bodyProceed(VbztScript.SQL, 	
								    locksql,
                                    0,
                                    null );
                
				script.bodyProceed(VbztScript.SQL,
                             	   renameText,
                        	   0,
                        	   null );

				// The revert repeats the lock before renaming the index back, so undoing the step
				// holds the same lock as doing it.
				script.bodyRevert(VbztScript.SQL, 	
								    locksql,
                                    0,
                                    null );
                
				script.bodyRevert(VbztScript.SQL, 	
						    renameBackText,
                            0,
                            null );
                
                // Each dependent gets its own step, so every rename can be reverted on its own
                // with its own lock.
                script.finishStep();
    		} // endif
            else if (vxxType == 15) { // trigger
      			// a trigger defined on the table is renamed
			    if (part == "ON_OBJECT") {
					VbosSchemaObjectImpl vboTrgImpl = (VbosTriggerImpl) ((VbztTriggerWorkItem)
					     		            	    m_wist.findWorkItem(
									       							m_wist.isBaseline() == false,
									       							wiClass,
									       							schName,
									       							objName,
									       							this.getVxxObjectType(), 		// requestor
			                                    					this.getEntryKey())).getVboDBObjectImpl();
        			// A trigger work item without a database object is skipped and gets no step.
        			if (vboTrgImpl != null) {
						String trgName = vboTrgImpl.getObjectName();
			        	String trgSchName = vboTrgImpl.getSchemaName();
	        			
		        		interimName = this.getInterimName(trgName);
			    		// The forward rename moves the trigger to the interim name. rpStr moves it
			    		// back within the same schema.
			    		String pStr = VbztTriggerWorkItem.getRenameText(trgSchName,
	  		          												interimName,
	  		          												trgName);
			    		String rpStr = VbztTriggerWorkItem.getRenameText(trgSchName,
			    				 										 trgName,
			    				 										 interimName);
				    	// As with indexes, the lock uses the old table name and is repeated in the
				    	// revert body.
				    	String locksql = VbztTableWorkItem.getLockTableSQL(oldTableName);
				
        			    script.startStep();

        			    script.bodyProceed(VbztScript.SQL, 	
	      		          		           locksql,
                                           0,
				        	               null);

			 			    script.bodyProceed(VbztScript.SQL, 
				        	                   pStr,
                                           0,
				        	               null);

			 			    script.bodyRevert(VbztScript.SQL,
			        		   	   			  locksql,
                                          0,
			        	                  null);
			 			    script.bodyRevert(VbztScript.SQL, 
			         		                rpStr,
                                            0,
			        		                null);

        			    script.finishStep();
        			} // endif
      			}   // end if reason == ON_OBJECT
	    	} // end if vxxType == TRIGGER
      	} // end for all dependents
	}

}
